/*
 * Models one named category of subscription subcategories for Jackson: the @JsonCreator
 * constructor reads the "Name" and "Subcategories" keys into the fields, and the annotated getters
 * write them back in that order, skipping null values and ignoring unknown keys on input.
 * Subscriptions holds an array of these, and equality, hashing and toString each pass down to the
 * Subcategory elements.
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
public class Category {

    private static final String TAG = "Category";
    private final String KEY_NAME = "Name";
    private final String KEY_SUBCATEGORIES = "Subcategories";

    private String mName;
    private Subcategory[] mSubcategories;

    // Jackson calls this with whatever the JSON holds, so a missing key gives null; the array
    // reference is stored as given, so later changes to it show through getSubcategories.
    @JsonCreator
    public Category(@JsonProperty(KEY_NAME) String name,
                    @JsonProperty(KEY_SUBCATEGORIES) Subcategory[] subcategories) {
        mName = name;
        mSubcategories = subcategories;
    }

    @JsonProperty(KEY_NAME)
    public String getName() {
        return mName;
    }

    @JsonProperty(KEY_SUBCATEGORIES)
    public Subcategory[] getSubcategories() {
        return mSubcategories;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Category category = (Category) o;

        // A null name equals only another null name; otherwise String.equals decides.
        if (mName != null ? !mName.equals(category.mName) : category.mName != null) {
            return false;
        }
        // Arrays.equals compares element by element in order and treats two null arrays as equal,
        // matching Arrays.hashCode in hashCode.
        return Arrays.equals(mSubcategories, category.mSubcategories);

    }

    @Override
    public int hashCode() {
        int result = mName != null ? mName.hashCode() : 0;
        result = 31 * result + Arrays.hashCode(mSubcategories);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        String name = "***********Category**********\n" + "Name=" + getName() + "\n";
        stringBuilder.append(name);
        // With no subcategories only the header and name lines are returned.
        if (getSubcategories() != null) {
            for (Subcategory subcategory : getSubcategories()) {
                stringBuilder.append(subcategory.toString() + "\n");
            }
        }
        return stringBuilder.toString();
    }
}
