/*
 * Gson target for the feedback reply: a status code and a list of question and answer pairs, read
 * through getters only.
 */
package com.xm.favorite_id_photo.bean;

import java.util.List;

/**
 * Feedback entries of a user with the service replies (GET_ANSWER). code is 1 on success.
 */
public class FeedbackBean {

    private int code;
    /**
     * Null when the response has no datas key, as Gson leaves missing fields unset.
     */
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * description is the user's question, answer the reply; either may be null or empty.
     */
    public static class DatasBean {

        private String description;
        private String answer;

        public String getDescription() {
            return description;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
