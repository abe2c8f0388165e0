// Stand-in for the JavaFX 1.x runtime: javafx.data.pull.PullParser, reading XML through the
// JDK's StAX and handing each element's start and end to onEvent.
package javafx.data.pull;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import javafx.data.xml.QName;

public class PullParser extends FXBase {

    public static final int VOFF$documentType = 0;

    public static final int VOFF$input = 1;

    public static final int VOFF$onEvent = 2;

    public static int VCNT$() {
        return 3;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public static String get$XML() {
        return "xml";
    }

    public static int get$START_ELEMENT() {
        return XMLStreamConstants.START_ELEMENT;
    }

    public static int get$END_ELEMENT() {
        return XMLStreamConstants.END_ELEMENT;
    }

    /** Only XML is read here. */
    private String $documentType = get$XML();

    private InputStream $input;

    private Function1<?, ? super Event> $onEvent;

    /**
     * Only stored: parse() reads XML through StAX whatever this holds, while the JavaFX PullParser
     * also parses JSON.
     */
    public String set$documentType(String documentType) {
        return $documentType = documentType;
    }

    public InputStream get$input() {
        return $input;
    }

    public InputStream set$input(InputStream input) {
        return $input = input;
    }

    public Function1<?, ? super Event> set$onEvent(Function1<?, ? super Event> onEvent) {
        return $onEvent = onEvent;
    }

    public PullParser(boolean fxInit) {
        super(fxInit);
    }

    /**
     * Fires only element start and end; the JavaFX parser also reports document start, document
     * end and text events.
     */
    public void parse() throws XMLStreamException {
        final XMLStreamReader reader = XMLInputFactory.newInstance().createXMLStreamReader($input);
        final StringBuilder text = new StringBuilder();
        while (reader.hasNext()) {
            final int type = reader.next();
            if (type == XMLStreamConstants.START_ELEMENT) {
                final Map<String, String> attributes = new HashMap<>();
                for (int index = 0; index < reader.getAttributeCount(); index++) {
                    attributes.put(reader.getAttributeLocalName(index), reader.getAttributeValue(index));
                }
                text.setLength(0);
                fire(new Event(type, name(reader), attributes, ""));
            } else if (type == XMLStreamConstants.CHARACTERS || type == XMLStreamConstants.CDATA) {
                text.append(reader.getText());
            } else if (type == XMLStreamConstants.END_ELEMENT) {
                fire(new Event(type, name(reader), Map.of(), text.toString()));
                text.setLength(0);
            }
        }
        reader.close();
    }

    private static QName name(XMLStreamReader reader) {
        final QName name = new QName(true);
        name.set$name(reader.getLocalName());
        return name;
    }

    private void fire(Event event) {
        if ($onEvent != null) {
            $onEvent.invoke(event);
        }
    }
}
