/*
 * Maps a KycDocType to the DocType for its front or back image: PAN has only a front, AADHAAR has
 * both sides, and every other case gives null.
 */
package app.lobby

import com.pribenia.app.datalayer.model.response.DocType
import com.pribenia.app.datalayer.model.response.KycDocType

fun KycDocType.getDocType(isFront: Boolean): DocType?{
   return  if (isFront){
      when(this){
          KycDocType.PAN -> DocType.PAN
          KycDocType.AADHAAR -> DocType.AADHAAR_FRONT
          else -> null
      }
   } else {
       when(this){
           KycDocType.AADHAAR -> DocType.AADHAAR_BACK
           else -> null
       }
   }
}
