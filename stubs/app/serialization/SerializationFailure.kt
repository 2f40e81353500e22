// Stand-in for kotlinx.serialization's SerializationException (renamed app.serialization.SerializationFailure; kotlinx.serialization is not in the build).
package app.serialization

class SerializationFailure(message: String) : IllegalArgumentException(message)
