package api

/** The answer to a learning module's progress update; the app only checks that it succeeded. */
class UpdateModuleProgressResponse
