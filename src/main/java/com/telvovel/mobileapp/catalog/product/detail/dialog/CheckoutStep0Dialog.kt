package com.telvovel.mobileapp.catalog.product.detail.dialog
