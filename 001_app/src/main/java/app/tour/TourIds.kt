/*
 * Groups a house id, tour id and table id as three read-only strings.
 */
package app.tour

class TourIds (val houseId: String,val tourId: String,val tableId: String){

}
