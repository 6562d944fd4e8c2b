package com.mellanix.mobile.shared.internal.adapter
