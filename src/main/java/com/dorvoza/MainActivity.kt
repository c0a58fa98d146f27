/*
 * Runs a desktop Compose window with a query field and a Search button. Each click starts a
 * coroutine that passes the current query to fetchVetInfo, which calls the backend through
 * RetrofitClient. The returned text is stored in the response state and shown under the button.
 */
package com.dorvoza

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import com.dorvoza.api.RetrofitClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

// 👇 Start: jedno okno z ekranem
fun main() = application {
    Window(onCloseRequest = ::exitApplication, title = "Vet Assistant") {
        VetAssistantApp()
    }
}

// 👇 Composable do ekranu
@Composable
fun VetAssistantApp() {
    // Both values are remembered Compose state, so when the coroutine assigns response, the result
    // text recomposes without further wiring.
    var query by remember { mutableStateOf("") }
    var response by remember { mutableStateOf("") }
    // This scope belongs to the composition, so closing the window cancels pending searches, and
    // fetchVetInfo then receives a CancellationException.
    val coroutineScope = rememberCoroutineScope()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(16.dp)
    ) {
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            label = { Text("Query") },
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(16.dp))

        Button(
            onClick = {
                coroutineScope.launch {
                    // Every click launches a separate coroutine and earlier ones keep running, so
                    // with overlapping searches the one that finishes last sets the shown text.
                    response = fetchVetInfo(query)
                }
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("Search")
        }

        Spacer(modifier = Modifier.height(16.dp))

        // An empty string hides the result block, both before the first search and when the
        // backend returns empty text.
        if (response.isNotEmpty()) {
            Text("Result:", style = MaterialTheme.typography.titleMedium)
            Text(response)
        }
    }
}

// 👇 Prosta funkcja wywołująca backend
suspend fun fetchVetInfo(query: String): String {
    // Any exception but cancellation becomes a fixed message, so callers get a String back
    // and never see the failure itself.
    return try {
        RetrofitClient.apiService.searchVetInfo(query).response
    } catch (e: CancellationException) {
        // Cancellation is rethrown first so the general Exception branch below cannot turn it into
        // the error message.
        throw e
    } catch (e: Exception) {
        "Error fetching data"
    }
}
