package net.brasaro.app.presentation.hotels.details.viewmodel;

/**
 * One guest type of a hotel's reviews (families, couples ...): its name, the share of reviews it
 * gave as a percentage, and that share as the text shown beside its bar.
 */
public class ReviewGuestTypeViewModel implements java.io.Serializable {

    private final String category;
    private final double percentage;
    private final String percentageText;

    public ReviewGuestTypeViewModel(String category, double percentage, String percentageText) {
        this.category = category;
        this.percentage = percentage;
        this.percentageText = percentageText;
    }

    public String getCategory() {
        return category;
    }

    public double getPercentage() {
        return percentage;
    }

    public String getPercentageText() {
        return percentageText;
    }
}
