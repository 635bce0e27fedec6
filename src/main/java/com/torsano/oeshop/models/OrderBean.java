/*
 * Serializable product line of an order; image, name, specification, price and quantity have
 * setters, while commentFlag and skuPropertyList are only read.
 */
package com.torsano.oeshop.models;

import com.torsano.commerce.models.SkuProperty;

import java.io.Serializable;
import java.util.List;

/**
 * One product line of an order. The price is in fen, like the other order amounts.
 */
public class OrderBean implements Serializable {
    /**
     * Fixed so serialized lines stay readable when fields change.
     */
    private static final long serialVersionUID = -3260455186436512519L;

    private String image;
    private String productName;
    private String specification;
    /**
     * A double in fen, while getReallyPrice takes only String or int; passed as text, 1234.0 gives
     * "1234.0" and then "12.34".
     */
    private double price;
    /**
     * Set through setQuantityQuantity, the only setter for it.
     */
    private int quantity;
    /**
     * "0" while the product has not been commented on.
     */
    private String commentFlag;
    /**
     * Serializing an OrderBean also serializes this list and every SkuProperty in it, so they must
     * be Serializable too.
     */
    private List<SkuProperty> skuPropertyList;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantityQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getCommentFlag() {
        return commentFlag;
    }

    public List<SkuProperty> getSkuPropertyList() {
        return skuPropertyList;
    }
}
