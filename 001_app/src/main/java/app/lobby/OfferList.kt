/*
 * Wraps an offers list that may be null rather than empty.
 */
package app.lobby

import com.pribenia.app.datalayer.model.response.Offer

class OfferList(val offers: List<Offer>?)
