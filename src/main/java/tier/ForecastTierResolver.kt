package tier

import androidx.compose.ui.graphics.Color
import app.forecast.ForecastTier
import app.forecast.ScoreRating

/**
 * The tier of a day's score: cyan from 50 up, amber below, the colours of the forecast card.
 */
object ForecastTierResolver {
    fun resolve(score: Int): ForecastTier {
        val rating = ScoreRating.fromScore(score)
        return ForecastTier(rating, if (rating == ScoreRating.LOW) Color(0xFFF59E0B) else Color(0xFF00BFFF))
    }
}
