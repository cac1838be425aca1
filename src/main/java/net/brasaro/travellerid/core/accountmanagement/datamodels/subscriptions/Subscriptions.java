/*
 * Top of the subscription tree: an array of Category objects under the JSON key "Categories", each
 * holding its own Subcategory array. Equality, hashing and toString walk down through both nested
 * types, so two instances are equal only when every category and subcategory matches in the same
 * order.
 */
package net.brasaro.travellerid.core.accountmanagement.datamodels.subscriptions;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Name", "Subcategories"})
@Keep
public class Subscriptions {

    public static final String TAG = "Subscriptions";
    private final String KEY_CATEGORIES = "Categories";

    private Category[] mCategories;

    // A missing "Categories" key leaves the array null, which equals, hashCode and toString all
    // accept.
    @JsonCreator
    public Subscriptions(@JsonProperty(KEY_CATEGORIES) Category[] categories) {
        mCategories = categories;
    }

    @JsonProperty(KEY_CATEGORIES)
    public Category[] getCategories() {
        return mCategories;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Subscriptions that = (Subscriptions) o;

        return Arrays.equals(mCategories, that.mCategories);

    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(mCategories);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        String all = "*********Subscriptions*********\n";
        stringBuilder.append(all);

        // Category.toString already ends with a newline, so the extra one here leaves a blank line
        // between categories.
        if (getCategories() != null) {
            for (Category category : getCategories()) {
                stringBuilder.append(category.toString() + "\n");
            }
        }
        return stringBuilder.toString();
    }
}
