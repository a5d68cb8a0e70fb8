/*
 * Answers an order check at /ValidarPedidoServelet, over GET or POST, for an Itapemirim web
 * service client. The order number is looked up through AcessoItapemirim, and the caller's user
 * and password are compared with values read from system properties. The reply is written to the
 * HTTP response body as XML. On a credential mismatch the body is an ErroXML. Otherwise it is a
 * PedidoItapemirimXML whose fixed payment fields are filled and whose return code tells whether
 * the order was found.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.caelum.vraptor.Get;
import br.com.caelum.vraptor.Post;
import br.com.caelum.vraptor.Resource;
import br.com.caelum.vraptor.Result;
import br.com.caelum.vraptor.ioc.RequestScoped;
import br.com.caelum.vraptor.view.Results;
import br.com.lanbemex.j3driver.bean.ErroXML;
import br.com.lanbemex.j3driver.entidades.VendaBilhete;
import br.com.lanbemex.j3driver.itapemirim.util.AcessoItapemirim;
import br.com.lanbemex.j3driver.itapemirim.util.PedidoItapemirimXML;

import java.io.StringWriter;
import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;

import org.apache.log4j.Logger;

@RequestScoped
@Resource
public class ConsultaPedidoItapemirimController {

    private final HttpServletRequest request;

    private Result result;

    private static Logger log = Logger.getLogger(ConsultaPedidoItapemirimController.class);

    /**
     * Read once at class load from a system property, with a built-in default when the property is
     * unset; later changes to the property are not seen.
     */
    private static String usuario = System.getProperty("itapemirim.ws.usuario", "usuario-ws");

    private static String senha = System.getProperty("itapemirim.ws.senha", "CHANGE_ME");

    public ConsultaPedidoItapemirimController(Result result,
	    HttpServletRequest request) {
	this.result = result;
	this.request = request;

    }

    @Post(value = "/ValidarPedidoServelet")
    @Get(value = "/ValidarPedidoServelet")
    public String consultaItapemirim(String op, String userWS, String pwd,
	    String pedido) {

	AcessoItapemirim acesso = new AcessoItapemirim();

	VendaBilhete venda = acesso.consultarPedidoItapemirim(pedido);

	PedidoItapemirimXML pedidoXML = new PedidoItapemirimXML();

	// These payment fields are the same in every reply; only the return code depends on the
	// lookup.
	pedidoXML.setTipoPagamento("1");
	pedidoXML.setAutorizacao("0");
	pedidoXML.setControle("1");
	pedidoXML.setNsu("0");
	pedidoXML.setBandeira("faturado");
	pedidoXML.setParcelas("0");

	// String.valueOf turns missing parameters into the text null so concat never receives null,
	// and the password is logged masked.
	log.info("PEDIDO ITAPEMIRIM : ".concat(String.valueOf(op)).concat(" ").concat(String.valueOf(userWS))
		.concat(" ").concat("****").concat(" ").concat(String.valueOf(pedido)));

	// The user name is matched ignoring case, while the password below must match exactly; both
	// failures produce the same message.
	if (!usuario.equalsIgnoreCase(userWS)) {
	    ErroXML erro = new ErroXML();

	    erro.setMensagem("Usuario ou senha incorreta");

	    log.info("Usuario ou senha incorreta");

	    return result.use(Results.http()).body(
		    marshallObject(ErroXML.class, erro)).toString();
	}

	if (!senha.equals(pwd)) {
	    ErroXML erro = new ErroXML();

	    erro.setMensagem("Usuario ou senha incorreta");

	    log.info("Usuario ou senha incorreta");

	    return result.use(Results.http()).body(
		    marshallObject(ErroXML.class, erro)).toString();
	}

	// Return code -1 means no sale was found for the order number, and 1 means one was.
	if (venda == null) {
	    pedidoXML.setRetorno("-1");
	} else {
	    pedidoXML.setRetorno("1");
	}

	String xml = marshallObject(PedidoItapemirimXML.class, pedidoXML);

	log.info(xml);

	return result.use(Results.http()).body(xml).toString();

    }

    /**
     * Creates a JAXBContext for the given class on each call and returns formatted XML, or null
     * when JAXB throws.
     */
    public String marshallObject(Class<?> clazz, Object obj) {
	Writer writer = new StringWriter();
	JAXBContext context;
	try {
	    context = JAXBContext.newInstance(clazz);

	    Marshaller marshaller = context.createMarshaller();
	    marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
	    marshaller.marshal(obj, writer);

	    return writer.toString();
	} catch (PropertyException e) {
	    e.printStackTrace();
	} catch (JAXBException e) {
	    e.printStackTrace();
	}
	return null;
    }

}
