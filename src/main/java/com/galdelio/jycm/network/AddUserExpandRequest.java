/*
 * Holds the five values of the real-name submission in fields named like their keys, set once in
 * the constructor; front_img and reverse_img take photo addresses, not image data.
 */
package com.galdelio.jycm.network;

/**
 * Request body of addUserExpand: the real-name details (name, ID number, addresses of the two ID
 * card photos).
 */
public class AddUserExpandRequest {
    String token;
    String real_name;
    String id_card;
    String front_img;
    String reverse_img;

    public AddUserExpandRequest(String token, String real_name, String id_card, String front_img, String reverse_img) {
        this.token = token;
        this.real_name = real_name;
        this.id_card = id_card;
        this.front_img = front_img;
        this.reverse_img = reverse_img;
    }
}
