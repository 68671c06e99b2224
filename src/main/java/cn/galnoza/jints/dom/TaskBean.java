/*
 * Mirrors the JSON reply of the task hall: fastjson fills jtsTaskList, then its list, then each
 * ListBean through setters named after the keys. Page_Task calls
 * taskBean.getJtsTaskList().getList(), so both levels have to be present in the reply. A missing
 * key leaves its field null.
 */
package cn.galnoza.jints.dom;

import java.util.List;

/**
 * Payload of the task hall (UrlAddress.TASK_HOME): one page of tasks, as fastjson fills it.
 */
public class TaskBean {

    /**
     * This is null when the reply has no jtsTaskList key.
     */
    private JtsTaskListBean jtsTaskList;

    public JtsTaskListBean getJtsTaskList() {
        return jtsTaskList;
    }

    public void setJtsTaskList(JtsTaskListBean jtsTaskList) {
        this.jtsTaskList = jtsTaskList;
    }

    /**
     * The page of tasks.
     */
    public static class JtsTaskListBean {

        /**
         * The element type is the nested ListBean, which NewTask extends, so NewTask rows share
         * these fields and getters.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One task: its name and what completing it pays, plus how many people have taken it.
         */
        public static class ListBean {

            /**
             * Every field is a String, so the amounts and the participant count reach the screen
             * as sent and are never added up here.
             */
            private String taskName;// 任务名称
            private String jifenAmount;// 加积分
            private String diamondAmount;// 加钻石
            private String yuanbaoAmount;// 加元宝
            private String rwRenshu;// 参与人数

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getJifenAmount() {
                return jifenAmount;
            }

            public void setJifenAmount(String jifenAmount) {
                this.jifenAmount = jifenAmount;
            }

            public String getDiamondAmount() {
                return diamondAmount;
            }

            public void setDiamondAmount(String diamondAmount) {
                this.diamondAmount = diamondAmount;
            }

            public String getYuanbaoAmount() {
                return yuanbaoAmount;
            }

            public void setYuanbaoAmount(String yuanbaoAmount) {
                this.yuanbaoAmount = yuanbaoAmount;
            }

            public String getRwRenshu() {
                return rwRenshu;
            }

            public void setRwRenshu(String rwRenshu) {
                this.rwRenshu = rwRenshu;
            }
        }
    }
}
