package com.lordatix.lib_base.entity;

public class GeTuiPushEntity {

    private GeTuiPushEntity.Messsage message;
    private int taskId;
    private JumpBean jump;

    public GeTuiPushEntity.Messsage getMessage() {
        return message;
    }

    public void setMessage(GeTuiPushEntity.Messsage message) {
        this.message = message;
    }

    public int getTaskId() {
        return taskId;
    }

    public JumpBean getJump() {
        return jump;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }

    public static class Messsage {

        private String title;
        private String content;
        private String bigImage;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getBigImage() {
            return bigImage;
        }
    }
}
