package net.brasaro.app.data.mytravel.entity
