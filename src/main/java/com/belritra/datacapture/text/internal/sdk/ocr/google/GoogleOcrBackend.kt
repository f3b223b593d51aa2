/*
 * Runs ML Kit Latin text recognition on camera image buffers and turns the detected text into
 * backend results with corner quadrilaterals in buffer coordinates. setRecognitionArea fixes the
 * rotation and direction, and each recognition call records the frame size, recomputes the
 * pixel-space effective area, decodes the buffer as a bitmap or NV21 bytes, and waits for the
 * recognizer synchronously. Elements are then kept only if they are taller than the settings'
 * minimum and lie wholly inside the effective area; the survivors become the results that
 * getLastResults returns. updateSettings and setRecognitionArea must run before a frame is
 * processed, or checkNotNull throws and the frame is reported as failed with its message stored.
 */
package com.belritra.datacapture.text.internal.sdk.ocr.google

import android.graphics.Bitmap
import android.util.Size
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.belritra.datacapture.core.common.Direction
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.common.geometry.Rect
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer
import com.belritra.datacapture.core.internal.sdk.common.geometry.QUADRILATERAL_ZERO
import com.belritra.datacapture.core.internal.sdk.common.graphic.ImageBufferFormat
import com.belritra.datacapture.core.internal.sdk.common.graphic.format
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.core.internal.sdk.extensions.nv21BytesSize
import com.belritra.datacapture.core.internal.sdk.extensions.toNv21Bytes
import com.belritra.datacapture.core.internal.sdk.ocr.NativeExternalOcrBackend
import com.belritra.datacapture.core.internal.sdk.ocr.NativeExternalOcrBackendResult
import com.belritra.datacapture.core.internal.sdk.ocr.NativeTextRecognizerSettings
import com.belritra.datacapture.core.internal.sdk.source.NativeCameraFrameData
import java.nio.ByteBuffer

/**
 * When combineCapturedTextsIntoSingleResult is true, buildResults merges all surviving blocks into
 * one result instead of one result per block.
 */
class GoogleOcrBackend(private val combineCapturedTextsIntoSingleResult: Boolean = false) : NativeExternalOcrBackend() {

    companion object;

    private var lastErrorMessage: String = ""
    /**
     * Set by onBeforeNextFrame and read only on the YUV path of processFrame.
     */
    private var frameBytes: ByteArray? = null
    private val recognizer: TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    private val results = arrayListOf<NativeExternalOcrBackendResult>()
    /**
     * The same list instance is cleared and refilled for every frame, so a caller holding the list
     * returned by getLastResults sees later frames' contents.
     */
    internal var lastFilteredResults = arrayListOf<NativeExternalOcrBackendResult>()
    private var settings: NativeTextRecognizerSettings? = null
    private var imageSize: Size? = null
    private var recognitionArea: Rect? = null
    private var direction: Direction = Direction.BOTTOM_TO_TOP
    private var rotationDegrees: Int = 0
    /**
     * Pixel rectangle in the rotated image's coordinates; it stays null until both a frame size
     * and a recognition area are known.
     */
    private var effectiveArea: Rect? = null

    override fun getName(): String = "mlKit"
    override fun getSpecificData(key: String): String = ""
    override fun getLastErrorMessage(): String = lastErrorMessage
    override fun getLastResults(): ArrayList<NativeExternalOcrBackendResult> = lastFilteredResults

    override fun onBeforeNextFrame(frameData: NativeFrameData) {
        frameBytes = NativeCameraFrameData.getByteBuffer(frameData)
    }

    override fun processFrame(imageBuffer: NativeImageBuffer): Boolean {
        // Production path: YUV frames may reuse the bytes captured in onBeforeNextFrame.
        return recognizeBuffer(imageBuffer, true)
    }

    internal fun processFrameInTest(imageBuffer: NativeImageBuffer): Boolean {
        // Test path: camera bytes are never reused, so YUV input is always converted from the
        // buffer itself.
        return recognizeBuffer(imageBuffer, false)
    }

    private fun recognizeBuffer(imageBuffer: NativeImageBuffer, useFramePreview: Boolean): Boolean {
        // Clearing first means a failed frame leaves no results from the previous frame.
        results.clear()
        lastFilteredResults.clear()
        var processingSuccess: Boolean
        // The size must be stored before updateEffectiveArea, which scales the normalized area by
        // it.
        imageSize = Size(imageBuffer.width, imageBuffer.height)
        updateEffectiveArea()
        try {
            val mlKitResult = when (imageBuffer.format) {
                // Grayscale buffers take the same bitmap path as ARGB.
                ImageBufferFormat.ARGB, ImageBufferFormat.GRAYSCALE -> recognizeArgb(imageBuffer)
                ImageBufferFormat.YUV -> recognizeYuv(imageBuffer, useFramePreview)
            }
            val parsedTextBlocks = mlKitResult.textBlocks
                .filter { block -> block.text.isNotBlank() }
            val nativeResult = parsedTextBlocks.map {
                createResult(it.text, it.boundingBox)
            }
            results.addAll(nativeResult)
            // buildResults throws when settings or the recognition area are missing, and the catch
            // below then reports failure.
            lastFilteredResults.addAll(buildResults(parsedTextBlocks))
            processingSuccess = true
        } catch (exception: Exception) {
            // A null exception message is stored as an empty string.
            lastErrorMessage = exception.message ?: ""
            processingSuccess = false
        }

        return processingSuccess
    }

    private fun recognizeArgb(imageBuffer: NativeImageBuffer): Text {
        val width = imageBuffer.width
        val height = imageBuffer.height
        val byteBuffer = imageBuffer.toBitmap()
        // For ARGB_8888, copyPixelsFromBuffer needs at least width × height × 4 bytes and throws
        // otherwise, which ends as a failed frame.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            copyPixelsFromBuffer(ByteBuffer.wrap(byteBuffer))
        }

        // rotationDegrees makes ML Kit read the text upright; createResult maps the returned boxes
        // back according to direction.
        val image = InputImage.fromBitmap(bitmap, rotationDegrees)
        // Tasks.await blocks the calling thread and rethrows a recognition failure as an
        // exception; it also throws if called on the main thread.
        return Tasks.await(recognizer.process(image))
    }

    private fun recognizeYuv(imageBuffer: NativeImageBuffer, useFramePreview: Boolean): Text {
        val width = imageBuffer.width
        val height = imageBuffer.height
        // Reuse the camera frame bytes only when they match the expected NV21 size.
        val imageData = frameBytes?.takeIf { useFramePreview && it.size == imageBuffer.nv21BytesSize }
            ?: imageBuffer.toNv21Bytes()
        // The buffer's unrotated width and height describe the NV21 data, while rotationDegrees
        // carries the orientation.
        val image = InputImage.fromByteArray(
            imageData,
            width,
            height,
            rotationDegrees,
            InputImage.IMAGE_FORMAT_NV21
        )
        return Tasks.await(recognizer.process(image))
    }

    /**
     * Returns QUADRILATERAL_ZERO when there is no box or no frame size yet; otherwise it converts
     * the box corners into buffer coordinates for the current direction.
     */
    private fun createResult(text: String, boundingBox: android.graphics.Rect?): NativeExternalOcrBackendResult {
        val size = imageSize
        val quadrilateral = if (boundingBox == null || size == null) {
            QUADRILATERAL_ZERO
        } else {
            val imageWidth = size.width
            val imageHeight = size.height

            val left = boundingBox.left.toFloat()
            val top = boundingBox.top.toFloat()
            val right = boundingBox.right.toFloat()
            val bottom = boundingBox.bottom.toFloat()

            when (direction) {
                Direction.LEFT_TO_RIGHT,
                Direction.HORIZONTAL,
                Direction.NONE -> {
                    Quadrilateral(
                        Point(left, top),
                        Point(right, top),
                        Point(right, bottom),
                        Point(left, bottom)
                    )
                }
                // 180-degree turn: with a 640×480 buffer, box corner (10, 20) becomes (630, 460).
                Direction.RIGHT_TO_LEFT -> {
                    Quadrilateral(
                        Point(imageWidth - left, imageHeight - top),
                        Point(imageWidth - right, imageHeight - top),
                        Point(imageWidth - right, imageHeight - bottom),
                        Point(imageWidth - left, imageHeight - bottom)
                    )
                }
                // Swaps axes the other way: (x, y) maps to (imageWidth - y, x).
                Direction.TOP_TO_BOTTOM -> {
                    Quadrilateral(
                        Point(imageWidth - top, left),
                        Point(imageWidth - top, right),
                        Point(imageWidth - bottom, right),
                        Point(imageWidth - bottom, left)
                    )
                }
                // Maps (x, y) to (y, imageHeight - x): with imageHeight 480, corner (10, 20)
                // becomes (20, 470).
                Direction.BOTTOM_TO_TOP,
                Direction.VERTICAL -> {
                    Quadrilateral(
                        Point(top, imageHeight - left),
                        Point(top, imageHeight - right),
                        Point(bottom, imageHeight - right),
                        Point(bottom, imageHeight - left)
                    )
                }
            }
        }

        return NativeExternalOcrBackendResult(text, quadrilateral)
    }

    /**
     * Direction selects the rotation passed to ML Kit, for example 90 degrees for BOTTOM_TO_TOP
     * and VERTICAL.
     */
    override fun setRecognitionArea(recognitionArea: Rect, direction: Direction) {
        rotationDegrees = when (direction) {
            Direction.LEFT_TO_RIGHT,
            Direction.HORIZONTAL,
            Direction.NONE -> 0
            Direction.RIGHT_TO_LEFT -> 180
            Direction.TOP_TO_BOTTOM -> 270
            Direction.BOTTOM_TO_TOP,
            Direction.VERTICAL -> 90
        }
        this.direction = direction
        this.recognitionArea = recognitionArea
        // Recomputed right away, but this returns without effect until a frame has supplied the
        // image size.
        updateEffectiveArea()
    }

    /**
     * buildResults reads minimumLineHeight from these settings, so every frame fails until this
     * has been called.
     */
    override fun updateSettings(settings: NativeTextRecognizerSettings) {
        this.settings = settings
    }

    // Converts the normalized recognition area into pixel coordinates of the rotated image.
    private fun updateEffectiveArea() {
        val isHorizontal = isHorizontal()
        val currentImageSize = imageSize ?: return
        val currentRecognitionArea = recognitionArea ?: return
        // Vertical directions swap the axes to match the rotated image. For example, a 640×480
        // buffer with BOTTOM_TO_TOP, an area origin of (0.1, 0.2) and an area size of (0.5, 0.3)
        // gives a 480×640 image, a size of 144×320 and a top-left of (96, 64).
        val correctImageSize = Size(
            if (isHorizontal) currentImageSize.width else currentImageSize.height,
            if (isHorizontal) currentImageSize.height else currentImageSize.width
        )
        val normalizedWidth = if (isHorizontal) {
            currentRecognitionArea.size.width
        } else
            currentRecognitionArea.size.height
        val normalizedHeight = if (isHorizontal) {
            currentRecognitionArea.size.height
        } else
            currentRecognitionArea.size.width
        val normalizedTop = if (isHorizontal) {
            currentRecognitionArea.origin.y
        } else
            currentRecognitionArea.origin.x
        val normalizedLeft = if (isHorizontal) {
            currentRecognitionArea.origin.x
        } else
            currentRecognitionArea.origin.y
        val size = Size2(
            normalizedWidth * correctImageSize.width,
            normalizedHeight * correctImageSize.height
        )
        val topLeft = Point(normalizedLeft * correctImageSize.width, normalizedTop * correctImageSize.height)
        this.effectiveArea = Rect(topLeft, size)
    }

    /**
     * Only TOP_TO_BOTTOM, BOTTOM_TO_TOP and VERTICAL count as vertical.
     */
    private fun isHorizontal() = direction == Direction.RIGHT_TO_LEFT ||
            direction == Direction.LEFT_TO_RIGHT ||
            direction == Direction.HORIZONTAL ||
            direction == Direction.NONE

    private fun buildResults(parsedBlocks: List<com.google.mlkit.vision.text.Text.TextBlock>): List<NativeExternalOcrBackendResult> {
        // Each checkNotNull throws IllegalStateException if its value was never set, and
        // recognizeBuffer turns that into a failed frame.
        val currentSettings = checkNotNull(settings)
        val currentImageSize = checkNotNull(imageSize)
        val currentRecognitionArea = checkNotNull(recognitionArea)
        val isHorizontal = isHorizontal()

        val minimumHeight = currentSettings.minimumLineHeight

        // This is the area's extent along the text's vertical axis in pixels: the buffer height
        // for horizontal text and the buffer width for vertical text, since the image is rotated.
        val recognitionAreaSize = if (isHorizontal) {
            currentImageSize.height * currentRecognitionArea.size.height
        } else {
            currentImageSize.width * currentRecognitionArea.size.width
        }
        // The extent is truncated to Int before scaling. For example, an area of 0.5 of a
        // 480-pixel-tall image gives 240, which is then multiplied by minimumLineHeight.
        val minimumAbsoluteHeight = recognitionAreaSize.toInt() * minimumHeight

        // Keeps only elements that are tall enough and lie entirely inside the effective area.
        val parsedBlocksList = parsedBlocks.mapNotNull { block ->
            val parsedLines = block.lines.mapNotNull { line ->
                val elements = line.elements.filterNot { element ->
                    val elementHeight = element.boundingBox?.height() ?: 0
                    // The comparison is strict, and an element without a box counts as height 0,
                    // so it fails whenever the threshold is zero or more.
                    val isHeightBiggerThanMin = elementHeight > minimumAbsoluteHeight
                    if (!isHeightBiggerThanMin) {
                        return@filterNot true
                    }
                    val elementBoundingBox = element.boundingBox
                    val effectiveArea = checkNotNull(effectiveArea)

                    // Both the box and effectiveArea are in the rotated image's coordinates, so no
                    // direction mapping is needed here.
                    val isEntirelyInsideArea = elementBoundingBox != null &&
                            elementBoundingBox.left >= effectiveArea.origin.x &&
                            elementBoundingBox.top >= effectiveArea.origin.y &&
                            elementBoundingBox.right <= effectiveArea.origin.x + effectiveArea.size.width &&
                            elementBoundingBox.bottom <= effectiveArea.origin.y + effectiveArea.size.height

                    return@filterNot !isEntirelyInsideArea
                }

                // Lines with no surviving elements are dropped. A kept line's text is rebuilt from
                // its kept elements joined by spaces, so it can differ from ML Kit's own line
                // text.
                if (elements.isEmpty()) {
                    null
                } else {
                    ParsedTextLine(
                        elements.joinToString(
                            separator = " ",
                            transform = { it.text }
                        ),
                        elements
                    )
                }
            }

            // Blocks left with no lines are dropped, and a kept block's text joins its line texts
            // with newlines.
            if (parsedLines.isEmpty()) {
                null
            } else {
                ParsedTextBlock(
                    parsedLines.joinToString(
                        separator = "\n",
                        transform = { it.text }
                    ),
                    parsedLines
                )
            }
        }

        return if (combineCapturedTextsIntoSingleResult) {
            val elementsToReturn = parsedBlocksList.flatMap { block ->
                block.lines.flatMap { line -> line.elements }
            }
            // Block texts are joined with newlines, and one box covering every kept element is
            // mapped to buffer coordinates by createResult.
            listOf(createResult(parsedBlocksList.joinToString(separator = "\n", transform = { it.text }), unionBoundingBox(elementsToReturn)))
        } else {
            parsedBlocksList.map {
                val elementsToReturn = it.lines.flatMap { line -> line.elements }
                createResult(it.text, unionBoundingBox(elementsToReturn))
            }
        }
    }

    /**
     * Returns the smallest rectangle covering every element box. For example, (10, 20, 50, 40) and
     * (60, 15, 90, 35) give (10, 15, 90, 40).
     */
    private fun unionBoundingBox(elements: List<Text.Element>): android.graphics.Rect {
        val boundingBoxes = elements.mapNotNull { element -> element.boundingBox }
        val left = boundingBoxes.minOf { it.left }
        val top = boundingBoxes.minOf { it.top }
        val right = boundingBoxes.maxOf { it.right }
        val bottom = boundingBoxes.maxOf { it.bottom }
        return android.graphics.Rect(left, top, right, bottom)
    }

    /**
     * Holds a rebuilt block text together with the filtered lines it came from.
     */
    private data class ParsedTextBlock(
        val text: String,
        val lines: List<ParsedTextLine>
    )

    /**
     * Holds a rebuilt line text together with the elements that passed the height and area
     * filters.
     */
    private data class ParsedTextLine(
        val text: String,
        val elements: List<Text.Element>
    )
}
