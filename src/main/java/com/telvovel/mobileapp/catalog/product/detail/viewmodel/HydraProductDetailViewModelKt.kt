package com.telvovel.mobileapp.catalog.product.detail.viewmodel
