package com.lordatix.lib_base.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class ThingsCategoryBean {

    private ArrayList<CategoriesBean> categories;

    public ArrayList<CategoriesBean> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<CategoriesBean> categories) {
        this.categories = categories;
    }

    public static class CategoriesBean {

        private String name;
        private String id;
        private ChildBean child;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public ChildBean getChild() {
            return child;
        }

        public static class ChildBean implements Parcelable {

            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            protected ChildBean(Parcel in) {
                id = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ChildBean> CREATOR = new Creator<ChildBean>() {
                @Override
                public ChildBean createFromParcel(Parcel in) {
                    return new ChildBean(in);
                }

                @Override
                public ChildBean[] newArray(int size) {
                    return new ChildBean[size];
                }
            };
        }
    }
}
