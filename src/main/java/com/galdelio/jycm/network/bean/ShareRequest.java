/*
 * Both ids are ints set only in the constructor, e.g. new ShareRequest(token, 12, 0) shares
 * article 12 with no task.
 */
package com.galdelio.jycm.network.bean;

/**
 * Request body of api/info/share; 0 for no article or no task.
 */
public class ShareRequest {
    String token;
    int article_id;
    int task_id;

    public ShareRequest(String token, int article_id, int task_id) {
        this.token = token;
        this.article_id = article_id;
        this.task_id = task_id;
    }
}
