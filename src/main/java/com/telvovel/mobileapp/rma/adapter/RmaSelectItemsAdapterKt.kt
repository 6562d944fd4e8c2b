package com.telvovel.mobileapp.rma.adapter
