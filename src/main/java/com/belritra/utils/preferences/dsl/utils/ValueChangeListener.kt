package com.belritra.utils.preferences.dsl.utils
