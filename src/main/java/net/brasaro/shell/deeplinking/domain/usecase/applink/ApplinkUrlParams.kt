/*
 * URL helpers that split path, query and fragment into lists or maps.
 */
package net.brasaro.shell.deeplinking.domain.usecase.applink

import java.net.URL

fun URL.getPathSegments(): List<String> = path.split('/').filter { it.isNotEmpty() }

/**
 * Values stay undecoded, later duplicate keys overwrite earlier ones, and a piece with no '='
 * makes it[1] throw.
 */
fun URL.getQueryParams(): Map<String, String> =
        query?.split('&')?.map { it.split('=') }?.map { it[0] to it[1] }?.toMap().orEmpty()

fun URL.getRefSegments(): List<String> = ref?.split('/')?.filter { it.isNotEmpty() }.orEmpty()
