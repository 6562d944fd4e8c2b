package com.telvovel.mobileapp.account.order.history.details.adapter
