/*
 * Annotation processor that gathers every type marked with @Path across compilation rounds,
 * pairing each annotation value with the type's qualified name. In the final round it writes two
 * classes into the router package. RouterInit implements the init interface; its initPath override
 * puts each collected pair into its argument, and a static block registers an instance. RouterApi
 * implements the API interface; for each @Jump member it emits a body that fills a Bundle from the
 * @RtFiled parameters and then calls handlerJump. Both generators depend on elementUtils, which
 * init sets before any process call.
 */
package com.example;

import com.google.auto.service.AutoService;
import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.CodeBlock;
import com.squareup.javapoet.JavaFile;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.TypeSpec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.Processor;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.util.Elements;

import tech.dalbero.sh.router.Jump;
import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.router.RtFiled;

@AutoService(Processor.class)
public class AptSouce extends AbstractProcessor {
    /**
     * Used to resolve the two router interfaces by name, so both must be on the processor's
     * classpath.
     */
    private Elements elementUtils;
    /**
     * Each entry is {path value, qualified type name}, kept across rounds on this instance;
     * duplicates are not filtered and each yields its own put statement, in collection order.
     */
    private final List<String[]> paths = new ArrayList<String[]>();

    @Override
    public Set<String> getSupportedAnnotationTypes() {
        // Only @Path starts processing; @Jump and @RtFiled are read straight from the API
        // interface's members and parameters.
        return Collections.singleton(Path.class.getCanonicalName());
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        createRouterPath(roundEnv);
        if (roundEnv.processingOver()) {
            createRouterApi();
        }
        // Returning true claims @Path for this round. @Path types are collected on every round,
        // and RouterInit and RouterApi are written once, in the final round.
        return true;
    }

    private void createRouterPath(RoundEnvironment roundEnv) {
        Set<? extends Element> elementsF = roundEnv.getElementsAnnotatedWith(Path.class);
        for (Element _element : elementsF) {

            Path path = _element.getAnnotation(Path.class);

            // The cast requires @Path to sit only on types; any other annotated element would
            // throw ClassCastException here.
            TypeElement typeElement = (TypeElement) _element;
            paths.add(new String[]{path.value(), typeElement.asType().toString()});
        }
        // Earlier rounds only collect, so RouterInit is written once after all rounds have
        // contributed entries.
        if (!roundEnv.processingOver()) {
            return;
        }

        ClassName routerInit = ClassName.get("tech.dalbero.sh.router", "IRouterInit");
        TypeSpec.Builder typeSpec = createTypeSpec(routerInit, "RouterInit");
        typeSpec.addStaticBlock(CodeBlock.of("RouterPath.register(new RouterInit());"));

        TypeElement routerInitElement = elementUtils.getTypeElement(routerInit.toString());

        for (Element element : elementUtils.getAllMembers(routerInitElement)) {
            // The generated statements refer to arg0, so the overridden initPath's first parameter
            // must carry that name.
            if ("initPath".equals(element.getSimpleName().toString())) {
                ExecutableElement method = (ExecutableElement) element;
                MethodSpec.Builder bindViewMethodSpecBuilder = MethodSpec.overriding(method);
                for (String[] entry : paths) {
                    // $S quotes both values, e.g. {"/main", "a.b.MainActivity"} becomes
                    // arg0.put("/main", "a.b.MainActivity").
                    bindViewMethodSpecBuilder.addStatement("arg0.put($S, $S)", entry[0], entry[1]);
                }

                typeSpec.addMethod(bindViewMethodSpecBuilder.build());
            }
        }
        JavaFile javaFile = JavaFile.builder("tech.dalbero.sh.router", typeSpec.build()).build();
        createFile(javaFile);
    }

    private void createRouterApi() {
        ClassName routerApi = ClassName.get("com.selmetia.ds.common.router", "IRouterApi");

        TypeSpec.Builder typeSpec = createTypeSpec(routerApi, "RouterApi");
        typeSpec.addStaticBlock(CodeBlock.of("com.selmetia.ds.common.router.Router.init(new RouterApi());"));

        TypeElement routerApiElement = elementUtils.getTypeElement(routerApi.toString());

        // getAllMembers includes inherited members; every one carrying @Jump is cast to a method
        // and overridden.
        for (Element element : elementUtils.getAllMembers(routerApiElement)) {
            Jump jump = element.getAnnotation(Jump.class);
            if (jump != null) {
                ExecutableElement method = (ExecutableElement) element;
                MethodSpec.Builder bindViewMethodSpecBuilder = MethodSpec.overriding(method);

                String activityAlias, fragmentAlias, action;
                int flag, requestCode, permissionCode, anim;

                activityAlias = jump.activity();
                fragmentAlias = jump.fragment();
                action = jump.action();
                flag = jump.flag();
                requestCode = jump.requestCode();
                permissionCode = jump.permission();
                anim = jump.anim();

                //遍历参数列表
                List<? extends VariableElement> variabs = method.getParameters();

                bindViewMethodSpecBuilder.addStatement("android.os.Bundle bundle = new android.os.Bundle()");
                // The anim value is stored first, so it is present in every bundle whatever the
                // parameters are.
                bindViewMethodSpecBuilder.addStatement("bundle.putInt($S,$L)", "KEY_BUNDLE_ANIM", anim);

                //遍历参数
                String contextParemName = null;
                // Parameters are visited in declaration order: annotated ones are added to the
                // bundle, the first unannotated one becomes the context argument, and later
                // unannotated ones are ignored.
                for (VariableElement variableElement : variabs) {
                    RtFiled rFiled = variableElement.getAnnotation(RtFiled.class);
                    String value = variableElement.getSimpleName().toString();
                    if (rFiled != null) {
                        String key = rFiled.value();
                        int classType = rFiled.classType();

                        System.out.println("key : " + key + " classType : " + classType);

                        // 10: Parcelable, 100: Serializable, 其余按普通参数处理
                        switch (classType) {
                            default:
                                // The parameter name is spliced in as raw code while the key is
                                // quoted, e.g. @RtFiled("id") on userId yields
                                // handlerParems(bundle,"id",userId).
                                bindViewMethodSpecBuilder.addStatement("com.selmetia.ds.common.router.RouterUtils.handlerParems(bundle,$S," + value + ")", key);
                                break;
                            case 100:
                                bindViewMethodSpecBuilder.addStatement("com.selmetia.ds.common.router.RouterUtils.handlerSerializableParems(bundle,$S," + value + ")", key);
                                break;
                            case 10:
                                bindViewMethodSpecBuilder.addStatement("com.selmetia.ds.common.router.RouterUtils.handlerParcelableParems(bundle,$S," + value + ")", key);
                                break;
                        }
                    } else if (contextParemName == null) {
                        contextParemName = value;
                    }
                }

                //最后生成
                bindViewMethodSpecBuilder.addStatement("com.selmetia.ds.common.router.RouterUtils.handlerJump($N,$S,$S,$N,$L,$L,$L,$S)",
                        contextParemName, activityAlias, fragmentAlias, "bundle", flag, requestCode, permissionCode, action);

                typeSpec.addMethod(bindViewMethodSpecBuilder.build());
            }
        }
        JavaFile javaFile = JavaFile.builder("tech.dalbero.sh.router", typeSpec.build()).build();
        createFile(javaFile);
    }

    @Override
    public synchronized void init(ProcessingEnvironment processingEnv) {
        super.init(processingEnv);

        elementUtils = processingEnv.getElementUtils();
    }

    @Override
    public SourceVersion getSupportedSourceVersion() {
        return SourceVersion.RELEASE_7;
    }

    private TypeSpec.Builder createTypeSpec(ClassName superClassName, String className) {
        return TypeSpec.classBuilder(className)
                .addSuperinterface(superClassName)
                .addModifiers(Modifier.PUBLIC);
    }

    /**
     * Write failures are only printed, so compilation continues without the generated class.
     */
    private void createFile(JavaFile javaFile) {
        try {
            javaFile.writeTo(processingEnv.getFiler());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
