/*
 * Pairs a Customer with an Author. Both are set once in the constructor, which takes the customer
 * first, and only getters follow; toString prints both.
 */
package com.telvovel.opcart.commons.legacy.models.review;

import com.telvovel.opcart.commons.legacy.models.customer.Customer;

public class CustomerAuthor {
    private Author author;
    private Customer customer;

    public CustomerAuthor(Customer customer, Author author) {
        this.customer = customer;
        this.author = author;
    }

    @Override
    public String toString() {
        return "CustomerAuthor{" +
                "customer=" + customer +
                ", author=" + author +
                '}';
    }

    public Author getAuthor() {
        return author;
    }

    public Customer getCustomer() {
        return customer;
    }
}
