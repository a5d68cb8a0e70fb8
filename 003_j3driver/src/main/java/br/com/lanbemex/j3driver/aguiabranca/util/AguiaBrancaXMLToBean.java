/*
 * Turns backend XML response strings into JAXB beans, with one public method for each kind of
 * response. Each method logs the raw text and renames tags or words with plain String.replace, so
 * the text uses the element names the target bean maps. It then builds a fresh JAXBContext and
 * unmarshals through a reader from criarLeitor. The only shared state is the static logger, so
 * calls are independent and may come in any order. A parse or binding failure prints the stack
 * trace and returns null, so callers must check for null. A null xml argument throws
 * NullPointerException at the first replace, which is not caught.
 */
package br.com.lanbemex.j3driver.aguiabranca.util;

import br.com.lanbemex.j3driver.bean.CancelamentoXML;
import br.com.lanbemex.j3driver.bean.ConfirmacaoXML;
import br.com.lanbemex.j3driver.bean.ConsultaXML;
import br.com.lanbemex.j3driver.bean.DevolucaoXML;
import br.com.lanbemex.j3driver.bean.PercursoXML;
import br.com.lanbemex.j3driver.bean.PrecoXML;
import br.com.lanbemex.j3driver.bean.ReservaXML;
import br.com.lanbemex.j3driver.bean.ViagemXML;
import br.com.lanbemex.j3driver.itapemirim.util.ItapemirimXMLToBean;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.log4j.Logger;

public class AguiaBrancaXMLToBean {

    private static Logger log = Logger.getLogger(ItapemirimXMLToBean.class);

    // Leitor StAX sem DTD nem entidades externas
    private static XMLStreamReader criarLeitor(String xml) throws XMLStreamException {
        // A new factory is made on every call, so the two properties set here apply only to this
        // reader. The StringReader reads the string after the caller's rewrites, so the parser
        // sees the renamed tags.
        XMLInputFactory factory = XMLInputFactory.newInstance();
        factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        return factory.createXMLStreamReader(new StringReader(xml));
    }

    public ConsultaXML consulta(String xml) {

        try {

            // The raw response is logged before any rewrite. Methods that log again after
            // rewriting leave both the raw and the rewritten text in the log.
            log.info("Aguia - Consulta RESP : " + xml);
            // Only the exact opening text <servidor nome="AGUIA"> is removed. A different
            // attribute value or different spacing leaves the wrapper in place, and the
            // unmarshaller then meets servidor as the root instead of the element inside it.
            xml = xml.replace("<servidor nome=\"AGUIA\">", "");
            xml = xml.replace("</servidor>", "");
            // Renames the free-seat element to the name the bean binds. The start and end tags are
            // both replaced, so the document stays well formed.
            xml = xml.replace("<poltronas-livres>", "<assentos-livres>");
            xml = xml.replace("</poltronas-livres>", "</assentos-livres>");

            // Objeto JAXB
            JAXBContext context = JAXBContext.newInstance(ConsultaXML.class);
            // Objeto Responsavel pelo parser
            Unmarshaller unmarshaller = context.createUnmarshaller();

            // Objeto Target do parser
            ConsultaXML lista = (ConsultaXML) unmarshaller.unmarshal(criarLeitor(xml));
            // The unmarshal above reads through criarLeitor rather than the string itself, so the
            // DTD and external-entity settings apply to this parse.
            return lista;

        } catch (JAXBException | XMLStreamException e) {
            // Only JAXB and StAX failures land here. The trace goes to standard error, not to the
            // logger, and execution falls through to return null.
            e.printStackTrace();
        }
        return null;
    }

    public ViagemXML viagem(String xml) {

        try {

            log.info("Aguia - Viagem RESP : " + xml);

            // This is a prefix match: every <poltrona start tag, self-closing or not, becomes
            // <assento, and any element whose name begins with poltrona is renamed too, e.g.
            // <poltronas> becomes <assentos>. End tags </poltrona> do not contain the text
            // <poltrona, so they are left unchanged.
            xml = xml.replace("<poltrona", "<assento");

            log.info(xml);

            // Objeto JAXB
            JAXBContext context = JAXBContext.newInstance(ViagemXML.class);
            // Objeto Responsavel pelo parser
            Unmarshaller unmarshaller = context.createUnmarshaller();

            // Objeto Target do parser
            ViagemXML lista = (ViagemXML) unmarshaller.unmarshal(criarLeitor(xml));
            return lista;

        } catch (JAXBException | XMLStreamException e) {
            e.printStackTrace();
        }
        return null;
    }

    public ReservaXML reserva(String xml) {

        try {

            // No renaming is applied here, so the response must already use the element names
            // ReservaXML maps.
            log.info("Aguia - Reserva RESP : " + xml);

            // Objeto JAXB
            JAXBContext context = JAXBContext.newInstance(ReservaXML.class);

            // Objeto Responsavel pelo parser
            Unmarshaller unmarshaller = context.createUnmarshaller();

            // Objeto Target do parser
            ReservaXML lista = (ReservaXML) unmarshaller.unmarshal(criarLeitor(xml));
            return lista;

        } catch (JAXBException | XMLStreamException e) {
            e.printStackTrace();
        }
        return null;
    }

    public CancelamentoXML cancelamento(String xml) {

        try {

            log.info("Aguia - Cancela RESP : " + xml);
            // Start and end tags are both renamed, so the seat element binds to the assento field
            // of CancelamentoXML. The start-tag replace is a prefix match, so <poltronas also
            // becomes <assentos.
            xml = xml.replace("<poltrona", "<assento");
            xml = xml.replace("</poltrona>", "</assento>");

            // Objeto JAXB
            JAXBContext context = JAXBContext.newInstance(CancelamentoXML.class);

            // Objeto Responsavel pelo parser
            Unmarshaller unmarshaller = context.createUnmarshaller();

            // Objeto Target do parser
            CancelamentoXML lista = (CancelamentoXML) unmarshaller.unmarshal(criarLeitor(xml));
            return lista;

        } catch (JAXBException | XMLStreamException e) {
            e.printStackTrace();
        }
        return null;
    }

    public DevolucaoXML devolucao(String xml) {

        try {

            // As in reserva, the text is unmarshalled without any renaming.
            log.info("Aguia - devolucao RESP : " + xml);

            // Objeto JAXB
            JAXBContext context = JAXBContext.newInstance(DevolucaoXML.class);

            // Objeto Responsavel pelo parser
            Unmarshaller unmarshaller = context.createUnmarshaller();

            // Objeto Target do parser
            DevolucaoXML lista = (DevolucaoXML) unmarshaller.unmarshal(criarLeitor(xml));
            return lista;

        } catch (JAXBException | XMLStreamException e) {
            e.printStackTrace();
        }
        return null;
    }

    public PrecoXML preco(String xml) {

        try {


            log.info("Aguia - preco RESP : " + xml);

            // Renames the hyphenated total tags, start and end alike, to joined names, e.g.
            // <total-com-seguro>12.50</total-com-seguro> becomes
            // <totalcomseguro>12.50</totalcomseguro>. Only these exact tags, written without
            // attributes, are matched.
            xml = xml.replace("<total-com-seguro>", "<totalcomseguro>");
            xml = xml.replace("<total-sem-seguro>", "<totalsemseguro>");

            xml = xml.replace("</total-com-seguro>", "</totalcomseguro>");
            xml = xml.replace("</total-sem-seguro>", "</totalsemseguro>");

            log.info(xml);

            // Objeto JAXB
            JAXBContext context = JAXBContext.newInstance(PrecoXML.class);

            // Objeto Responsavel pelo parser
            Unmarshaller unmarshaller = context.createUnmarshaller();

            // Objeto Target do parser
            PrecoXML lista = (PrecoXML) unmarshaller.unmarshal(criarLeitor(xml));
            return lista;

        } catch (JAXBException | XMLStreamException e) {
            e.printStackTrace();
        }
        return null;
    }

    public ConfirmacaoXML confirmacao(String xml) {

        try {

            log.info("Aguia - confirma RESP : " + xml);

            // The tag replaces are followed by plain word replaces that catch every remaining
            // poltrona and bilhete anywhere in the text, including attribute names, attribute
            // values and element text. For example, an attribute poltrona="12" becomes
            // assento="12". The match is case-sensitive, so Poltrona or Bilhete stay as they are.
            xml = xml.replace("<poltrona", "<assento");
            xml = xml.replace("</poltrona>", "</assento>");
            xml = xml.replace("poltrona", "assento");
            xml = xml.replace("poltrona", "assento");
            xml = xml.replace("bilhete", "boleto");

            log.info(xml);

            // Objeto JAXB
            JAXBContext context = JAXBContext.newInstance(ConfirmacaoXML.class);

            // Objeto Responsavel pelo parser
            Unmarshaller unmarshaller = context.createUnmarshaller();

            // Objeto Target do parser
            ConfirmacaoXML lista = (ConfirmacaoXML) unmarshaller.unmarshal(criarLeitor(xml));
            return lista;

        } catch (JAXBException | XMLStreamException e) {
            e.printStackTrace();
        }
        return null;
    }

    public PercursoXML percurso(String xml) {

        try {

            log.info("Aguia - percurso RESP : " + xml);

            // Replaces the word percorrido with percurso everywhere in the text: tag names,
            // attributes and element text alike.
            xml = xml.replace("percorrido", "percurso");

            log.info(xml);

            // Objeto JAXB
            JAXBContext context = JAXBContext.newInstance(PercursoXML.class);

            // Objeto Responsavel pelo parser
            Unmarshaller unmarshaller = context.createUnmarshaller();

            // Objeto Target do parser
            PercursoXML lista = (PercursoXML) unmarshaller.unmarshal(criarLeitor(xml));
            return lista;

        } catch (JAXBException | XMLStreamException e) {
            e.printStackTrace();
        }
        return null;
    }
}
