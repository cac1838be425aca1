package net.brasaro.shell.deeplinking.domain.usecase.applink

import java.net.URL
import kotlin.math.min

/*
* Formats a FlightsBooking universal link into an app link, taking its path segments,
* query parameters and fragment segments into account.
* */
class FlightsBookingFormatter(private val page: AppLinkPage) : ApplinkFormatter {

    override fun format(applinkUrl: URL): String {

        val stringBuilder = StringBuilder().apply {
            append("skyscanner://")
            append(page.host)
        }

        val applinkUrlSegment = applinkUrl.getPathSegments()
        val applinkUrlQueries = applinkUrl.getQueryParams()
        val applinkUrlFragments = applinkUrl.getRefSegments()

        when(applinkUrlSegment.size) {
            5 -> stringBuilder.append("?variant=oneway&")
            6 -> stringBuilder.append("?variant=return&")
            else -> return applinkUrl.toString()
        }

        //Path segment parameters, keyed by their 1-based segment index
        val pathSegments = page.params?.filter {!it.value.isFragment}
        pathSegments?.forEach {
            try {
                val index = it.key.toInt() -1
                if(index < applinkUrlSegment.size) {
                    val segment = applinkUrlSegment[index]
                    stringBuilder.append("${it.value.deeplinkName}=$segment&")
                }
            } catch (ex: NumberFormatException){
                // Non-numeric keys are not segment indexes
            }
        }

        //Query parameters, renamed by the page's parameter mapping
        applinkUrlQueries.forEach{
            val key = page.params?.get(it.key)?.deeplinkName
            if(key != null)
                stringBuilder.append("${key}=${it.value}&")
        }

        //Fragment parameters, keyed by their 1-based fragment segment index
        val fragSegments = page.params?.filter {it.value.isFragment}
        fragSegments?.forEach {
            try {
                val index = it.key.toInt() -1
                if (index < applinkUrlFragments.size) {

                    //An empty deeplink name splits the segment into outbound and inbound leg ids
                    if (it.value.deeplinkName == ""){
                        val idParam = arrayOf("outboundlegid", "inboundlegid")
                        val splitFragment = applinkUrlFragments[index].split("|")
                        for (i in 0 until min(2, splitFragment.size)){
                            stringBuilder.append("${idParam[i]}=${splitFragment[i]}&")
                        }
                    } else {
                        stringBuilder.append("${it.value.deeplinkName}=${applinkUrlFragments[index]}&")
                    }
                }
            } catch (ex: NumberFormatException) {
                // Non-numeric keys are not segment indexes
            }
        }

        return stringBuilder
                .trimEnd('&')
                .toString()
    }

}
