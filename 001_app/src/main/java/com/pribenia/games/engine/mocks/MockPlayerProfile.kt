/*
 * Holds a fixed set of mock users for testing or previews, each built from a display name, a short
 * id and an avatar image URL.
 */
package com.pribenia.games.engine.mocks

class MockPlayerProfile {

    /**
     * All three values are private constructor properties with no accessors, so only code inside
     * the enum itself can read them.
     */
    internal enum class User(
        private val plName: String,
        private val pid: String,
        private val imgUrl: String
    ) {
        Ejaz("Alex Carter", "Alex", "https://images.example/avatar1.jpg"),
        Kamlesh("Blake LastName", "Blake", "https://images.example/avatar2.jpg"),
        Rachit("Casey LastName", "Casey", "https://images.example/avatar3.jpg"),
        Rahul("Drew LastName", "Drew", "https://images.example/avatar4.jpg"),
        Rohit("Ellis Morgan ellis", "Ellis", "https://images.example/avatar5.jpg"),
        Sachin("Finn LastName", "Finn", "https://images.example/avatar6.jpg"),
        Abhishek("Gray LastName", "Gray", "https://images.example/avatar6.jpg"),
        Bharti("Harper LastName", "Harper", "https://images.example/avatar6.jpg"),
        Parmeshwar("Indy LastName", "Indy", "https://images.example/avatar6.jpg"),
        Aastha("Jordan LastName", "Jordan", "https://images.example/avatar6.jpg")
    }
}
