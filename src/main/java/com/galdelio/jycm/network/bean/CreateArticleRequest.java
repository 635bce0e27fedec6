/*
 * Sends a new article with its title, content, intro, image and type, all strings alongside the
 * token.
 */
package com.galdelio.jycm.network.bean;

/**
 * Request body of api/info/create_article.
 */
public class CreateArticleRequest {
    String token;
    String title;
    String content;
    String intro;
    String img;
    /**
     * A string here, unlike the int type in other requests.
     */
    String type;

    public CreateArticleRequest(String token, String title, String content, String intro, String img, String type) {
        this.token = token;
        this.title = title;
        this.content = content;
        this.intro = intro;
        this.img = img;
        this.type = type;
    }
}
