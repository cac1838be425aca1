package kotlinx.serialization.o

// Module with nothing registered in any of its tables.
public val a: b = a(
    emptyMap(),
    emptyMap(),
    emptyMap(),
    emptyMap(),
)
