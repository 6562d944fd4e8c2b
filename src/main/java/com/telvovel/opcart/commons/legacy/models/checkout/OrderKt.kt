package com.telvovel.opcart.commons.legacy.models.checkout
