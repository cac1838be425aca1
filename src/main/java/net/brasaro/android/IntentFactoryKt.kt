@file:JvmName("IntentFactoryKt")

package net.brasaro.android

// Shared IntentFactory instance.
val intentFactory = IntentFactory()
