package app.retrofit.gson

/** The converter factory AppSettings builds Retrofit with. */
typealias AppGsonConverterFactory = GsonConverterFactory
