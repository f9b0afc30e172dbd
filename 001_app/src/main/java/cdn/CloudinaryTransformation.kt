package cdn

import com.cloudinary.Transformation

/** Cloudinary's transformation builder as a concrete type, so Kotlin code can create and chain it. */
class CloudinaryTransformation : Transformation<CloudinaryTransformation>()
