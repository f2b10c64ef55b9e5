package app.forecast

import androidx.compose.ui.graphics.Color

/**
 * How good a day's score is, as the onboarding forecast captions it: 80 and up excellent, 65 to 79
 * good, 50 to 64 fair, below 50 low. [label] is the form analytics events carry.
 */
enum class ScoreRating(val label: String) {
    EXCELLENT("excellent"),
    GOOD("good"),
    FAIR("fair"),
    LOW("low");

    companion object {
        fun fromScore(score: Int): ScoreRating = when {
            score >= 80 -> EXCELLENT
            score >= 65 -> GOOD
            score >= 50 -> FAIR
            else -> LOW
        }
    }
}

/**
 * A day's rating with the colour its forecast card glows in.
 */
data class ForecastTier(val rating: ScoreRating, val color: Color)
