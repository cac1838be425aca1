package net.brasaro.app.presentation.hotels.details.viewmodel;

/**
 * One review category of a hotel (cleanliness, location ...): its title, its quoted snippets
 * joined into one line, its score as shown and the colour the score is drawn in.
 */
public class ReviewViewModel implements java.io.Serializable {

    private final String category;
    private final String snippets;
    private final String score;
    private final int scoreColor;

    public ReviewViewModel(String category, String snippets, String score, int scoreColor) {
        this.category = category;
        this.snippets = snippets;
        this.score = score;
        this.scoreColor = scoreColor;
    }

    public String getCategory() {
        return category;
    }

    /** The category is the review's title; the pop-up sorts reviews by it. */
    public String getReviewTitle() {
        return category;
    }

    public String getSnippets() {
        return snippets;
    }

    public String getScore() {
        return score;
    }

    public int getScoreColor() {
        return scoreColor;
    }
}
