package app.forecast

import androidx.compose.ui.graphics.Color
import app.generated.resources.Res
import app.generated.resources.score_caption_excellent
import app.generated.resources.score_caption_fair
import app.generated.resources.score_caption_good
import org.jetbrains.compose.resources.StringResource

/**
 * How good a day's score is, as the onboarding forecast captions it: 80 and up excellent, 65 to 79
 * good, 50 to 64 fair, below 50 low. [label] is the form analytics events carry, [labelRes] the
 * caption (the app has no caption of its own for a low score: it shows the fair one).
 */
enum class ScoreRating(val label: String, val labelRes: StringResource) {
    EXCELLENT("excellent", Res.string.score_caption_excellent),
    GOOD("good", Res.string.score_caption_good),
    FAIR("fair", Res.string.score_caption_fair),
    LOW("low", Res.string.score_caption_fair);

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
