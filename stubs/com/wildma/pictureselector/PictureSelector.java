// Stand-in for PictureSelector (com.wildma.pictureselector): lets the user pick an image with the system picker
// (no cropping) and hands it back to the caller's onActivityResult as "picture_result" (a PictureBean).
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class PictureSelector {
    public static final String PICTURE_RESULT = "picture_result";
    private static final String TAG = "PictureSelectorStandIn";
    private final Fragment target;
    private final int requestCode;

    private PictureSelector(Fragment target, int requestCode) {
        this.target = target;
        this.requestCode = requestCode;
    }

    public static PictureSelector create(Fragment fragment, int requestCode) {
        return new PictureSelector(fragment, requestCode);
    }

    /** cropEnabled: 本实现不裁剪，结果的 isCut() 为 false */
    public void selectPicture(boolean cropEnabled) {
        PickFragment pick = new PickFragment();
        Bundle args = new Bundle();
        args.putInt("requestCode", requestCode);
        pick.setArguments(args);
        target.getChildFragmentManager().beginTransaction().add(pick, TAG).commitNow();
    }

    public static class PickFragment extends Fragment {
        private static final int PICK = 0x51;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                try {
                    startActivityForResult(intent, PICK);
                } catch (ActivityNotFoundException e) {
                    finish(Activity.RESULT_CANCELED, null);
                }
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != PICK) {
                return;
            }
            Intent result = null;
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                result = new Intent().putExtra(PICTURE_RESULT, new PictureBean(null, data.getData(), false));
            }
            finish(resultCode, result);
        }

        private void finish(int resultCode, Intent result) {
            Fragment parent = getParentFragment();
            int code = getArguments() == null ? 0 : getArguments().getInt("requestCode");
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (parent != null) {
                parent.onActivityResult(code, result == null ? Activity.RESULT_CANCELED : resultCode, result);
            }
        }
    }
}
