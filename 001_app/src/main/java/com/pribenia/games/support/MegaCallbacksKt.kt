package com.pribenia.games.support
