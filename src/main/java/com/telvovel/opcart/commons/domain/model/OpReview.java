/*
 * Mutable bean carrying one product review: title, text, a rating, a recommend flag, three string
 * lists for pros, cons and best uses, an author and a subscribe flag. Callers fill it through
 * setters and read it through getters; equals, hashCode and toString all cover the same nine
 * fields.
 */
package com.telvovel.opcart.commons.domain.model;

import com.telvovel.opcart.commons.legacy.models.review.Author;

import java.util.List;
import java.util.Objects;

public class OpReview {

    private String title;
    private String text;
    /**
     * Recommend and subscribe are boxed, so null means not set; their is-prefixed getters return
     * that Boolean and unboxing a null one throws NullPointerException.
     */
    private Boolean recommend;
    /**
     * No range check is applied here; any Integer, or null, is stored as given.
     */
    private Integer rating;
    /**
     * The list setters store the caller's reference, so later changes the caller makes to a list
     * show up in this review and in its hash.
     */
    private List<String> pros;
    private List<String> cons;
    private List<String> bestUsedFor;
    private Author author;
    private Boolean subscribe;

    /**
     * Compares every field; hashCode is derived from the same fields.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if ((object == null) || (getClass() != object.getClass())) {
            return false;
        }
        OpReview review = (OpReview) object;
        // The negated chain of OR tests is true only when no field differs; the first mismatch
        // stops evaluation, and lists compare element by element in order.
        return !((!Objects.equals(title, review.title)) ||
                (!Objects.equals(text, review.text)) ||
                (!Objects.equals(recommend, review.recommend)) ||
                (!Objects.equals(rating, review.rating)) ||
                (!Objects.equals(pros, review.pros)) ||
                (!Objects.equals(cons, review.cons)) ||
                (!Objects.equals(bestUsedFor, review.bestUsedFor)) ||
                (!Objects.equals(author, review.author)) ||
                (!Objects.equals(subscribe, review.subscribe)));
    }

    @Override
    public int hashCode() {
        // Because every hashed field has a setter, changing a review after adding it to a hash set
        // or map key leaves it filed under its old hash.
        return Objects.hash(title, text, recommend, rating, pros, cons, bestUsedFor, author, subscribe);
    }

    public Author getAuthor() {
        return author;
    }

    public List<String> getBestUsedFor() {
        return bestUsedFor;
    }

    public List<String> getCons() {
        return cons;
    }

    public List<String> getPros() {
        return pros;
    }

    public Integer getRating() {
        return rating;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the boxed value, which may be null when never set.
     */
    public Boolean isRecommend() {
        return recommend;
    }

    public Boolean isSubscribe() {
        return subscribe;
    }

    public void setAuthor(final Author author) {
        this.author = author;
    }

    public void setBestUsedFor(final List<String> bestUsedFor) {
        this.bestUsedFor = bestUsedFor;
    }

    public void setCons(final List<String> cons) {
        this.cons = cons;
    }

    public void setPros(final List<String> pros) {
        this.pros = pros;
    }

    public void setRating(final Integer rating) {
        this.rating = rating;
    }

    public void setRecommend(final Boolean recommend) {
        this.recommend = recommend;
    }

    public void setSubscribe(final Boolean subscribe) {
        this.subscribe = subscribe;
    }

    public void setText(final String text) {
        this.text = text;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "OpReview{" +
                "title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", recommend=" + recommend +
                ", rating=" + rating +
                ", pros=" + pros +
                ", cons=" + cons +
                ", bestUsedFor=" + bestUsedFor +
                ", author=" + author +
                ", subscribe=" + subscribe +
                '}';
    }

}
