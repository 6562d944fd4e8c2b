package com.telvovel.mobileapp.home.adapter
