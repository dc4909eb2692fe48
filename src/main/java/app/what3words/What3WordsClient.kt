package app.what3words

import android.content.Context
import com.jaldevik.jcblivelink.R
import com.what3words.javawrapper.What3WordsV3

/** The what3words v3 client, sent to the endpoint the w3w_api_endpoint setting names. */
class What3WordsClient(context: Context, apiKey: String) :
    What3WordsV3(apiKey, context.getString(R.string.w3w_api_endpoint))
