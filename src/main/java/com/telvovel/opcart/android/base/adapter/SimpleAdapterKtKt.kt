package com.telvovel.opcart.android.base.adapter
