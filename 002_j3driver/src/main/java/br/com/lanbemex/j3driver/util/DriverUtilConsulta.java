/*
 * Creates the InterfaceXMLPassagens client for a backend code and, for most backends, connects it
 * before returning it. Both methods run the same chain of comparisons against EnumBackend codes,
 * so the first matching code decides which class is built and what its conecta call receives, and
 * an unmatched code throws. criaInstanceBackup differs only in first swapping in a non-empty
 * backup address.
 */
package br.com.lanbemex.j3driver.util;

import br.com.lanbemex.acessoxml.driver.srvp.AcessoDriverSRVP;
import br.com.lanbemex.acessoxml.xml.InterfaceXMLPassagens;
import br.com.lanbemex.j3driver.aguiabranca.util.AcessoAguiaBranca;
import br.com.lanbemex.j3driver.bean.EnumBackend;
import br.com.lanbemex.j3driver.cruzeirodosul.util.AcessoCruzeiroDoSul;
import br.com.lanbemex.j3driver.eucatur.util.AcessoEucatur;
import br.com.lanbemex.j3driver.itapemirim.util.AcessoItapemirim;
import br.com.lanbemex.j3driver.rodosoft.AcessoRodoSoft;
import br.com.lanbemex.j3driver.totalbus.util.AcessoDriverJ3;

import org.apache.log4j.Logger;

public class DriverUtilConsulta {

	private static Logger log = Logger.getLogger(DriverUtilConsulta.class);

	/**
	 * backend must not be null, since every branch calls backend.equals on it, and ip must not be
	 * null because it is concatenated into the log line before any branch runs.
	 */
	public InterfaceXMLPassagens criaInstance(String ip, String porta, String usuario, String senha, String backend, String programaPreco) throws Exception {
		InterfaceXMLPassagens INSTANCE = null;

		log.info(" >>> IP: ".concat(ip));
		if (backend.equals(EnumBackend.SRVP.getCodigo())) {
			AcessoDriverSRVP srvp = new AcessoDriverSRVP();

			srvp.conecta(usuario, senha, ip.concat(":").concat(porta), (programaPreco != null ? programaPreco : "PCD000"));
			
			return srvp;
		} else if (backend.equals(EnumBackend.Itapemirim.getCodigo())) {
			INSTANCE = new AcessoItapemirim();
			INSTANCE.conecta("I", "", "", "");
		} else if (backend.equals(EnumBackend.Caicara.getCodigo())) {
			// Same class as the Itapemirim branch; only the first conecta argument differs, C
			// instead of I.
			INSTANCE = new AcessoItapemirim();
			INSTANCE.conecta("C", "", "", "");
		} else if (backend.equals(EnumBackend.GarcomGuana.getCodigo()) || backend.equals(EnumBackend.GarcomReal.getCodigo()) || backend.equals(EnumBackend.GarcomTotalBus.getCodigo())) {
			INSTANCE = new AcessoDriverJ3(ip);
			// Three Garcom codes share this client; usuario is trimmed of surrounding spaces, and
			// a null usuario stays null instead of failing on trim.
			INSTANCE.conecta(usuario == null ? null : usuario.trim(), senha, "", "");
		} else if (backend.equals(EnumBackend.GarcomAguia.getCodigo())) {
			// No conecta call is made on this branch, nor on the Eucatur one below, which receives
			// address and credentials through its constructor instead.
			INSTANCE = new AcessoAguiaBranca();
		} else if (backend.equals(EnumBackend.Eucatur.getCodigo())) {
			INSTANCE = new AcessoEucatur(ip, usuario, senha);
		} else if (backend.equals(EnumBackend.CruzeiroDoSul.getCodigo())) {
			INSTANCE = new AcessoCruzeiroDoSul(ip, usuario, senha);
			// CruzeiroDoSul and RodoSoft both take address and credentials in the constructor,
			// then connect with the fixed argument 1.
			INSTANCE.conecta("1", "", "", "");
		} else if (backend.equals(EnumBackend.RodoSoft.getCodigo())) {
			INSTANCE = new AcessoRodoSoft(ip, usuario, senha);
			INSTANCE.conecta("1", "", "", "");
		} else {
			// Any backend code not listed above ends here, so callers must handle an Exception for
			// unsupported codes.
			throw new Exception("A classe identificada n\u00c3\u00a3o \u00c3\u00a9 uma implementa\u00c3\u00a7\u00c3\u00a3o v\u00c3\u00a1lida para a interface " + InterfaceXMLPassagens.class.getName());
		}
		
		return INSTANCE;
	}
	
	
    /**
     * Same dispatch and connect rules as criaInstance; porta is reused unchanged with the backup
     * address.
     */
    public InterfaceXMLPassagens criaInstanceBackup(String ip, String ipBkp, String porta, String usuario, String senha, String backend, String programaPreco) throws Exception {
        InterfaceXMLPassagens INSTANCE = null;
        
        ip = (ipBkp != null && !ipBkp.equals("") ? ipBkp : ip);
        
        log.info(" >>> CONSULTA EMPRESA IP: ".concat(ip));
        
        if (backend.equals(EnumBackend.SRVP.getCodigo())) {
            AcessoDriverSRVP srvp = new AcessoDriverSRVP();

            srvp.conecta(usuario, senha, ip.concat(":").concat(porta), (programaPreco != null ? programaPreco : "PCD000"));
            
            return srvp;
        } else if (backend.equals(EnumBackend.Itapemirim.getCodigo())) {
            INSTANCE = new AcessoItapemirim();
            INSTANCE.conecta("I", "", "", "");
        } else if (backend.equals(EnumBackend.Caicara.getCodigo())) {
            INSTANCE = new AcessoItapemirim();
            INSTANCE.conecta("C", "", "", "");
        } else if (backend.equals(EnumBackend.GarcomGuana.getCodigo()) || backend.equals(EnumBackend.GarcomReal.getCodigo()) || backend.equals(EnumBackend.GarcomTotalBus.getCodigo())) {
            INSTANCE = new AcessoDriverJ3(ip);
            INSTANCE.conecta((usuario == null ? null : usuario.trim()), senha, "", "");
        } else if (backend.equals(EnumBackend.GarcomAguia.getCodigo())) {
            INSTANCE = new AcessoAguiaBranca();
        } else if (backend.equals(EnumBackend.Eucatur.getCodigo())) {
            INSTANCE = new AcessoEucatur(ip, usuario, senha);
        } else if (backend.equals(EnumBackend.CruzeiroDoSul.getCodigo())) {
            INSTANCE = new AcessoCruzeiroDoSul(ip, usuario, senha);
            INSTANCE.conecta("1", "", "", "");
        } else if (backend.equals(EnumBackend.RodoSoft.getCodigo())) {
            INSTANCE = new AcessoRodoSoft(ip, usuario, senha);
            INSTANCE.conecta("1", "", "", "");
        } else {
            throw new Exception("A classe identificada n\u00c3\u00a3o \u00c3\u00a9 uma implementa\u00c3\u00a7\u00c3\u00a3o v\u00c3\u00a1lida para a interface " + InterfaceXMLPassagens.class.getName());
        }
        
        return INSTANCE;
    }

}
