/*
 * VRaptor resource that maps the root path, at highest priority, to index, which only prints a
 * console line.
 */
package br.com.lanbemex.j3driver.controller;

import br.com.caelum.vraptor.Get;
import br.com.caelum.vraptor.Path;
import br.com.caelum.vraptor.Resource;

@Resource
public class IndexController {
	
	@Get @Path(value = "/", priority = Path.HIGHEST)
	public void index(){
		System.out.println("passei aqui");
	}
}
