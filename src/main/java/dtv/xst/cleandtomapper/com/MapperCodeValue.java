/*
 * Converts code-value records in both directions between the CodeValue DTO and its persistence
 * model, along with their child properties. Going to the model, it resolves an id, reuses or
 * procures a model, copies fields onto the model's DAO, and then rebuilds the children through the
 * shared MapperCodeValueProperty. Going back, it reads the same DAO fields and converts each child
 * the same way.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.CodeValue;
import dtv.xst.cleandto.com.CodeValueProperty;
import dtv.xst.dao.com.CodeValueId;
import dtv.xst.dao.com.CodeValuePropertyId;
import dtv.xst.dao.com.ICodeValue;
import dtv.xst.dao.com.ICodeValueProperty;
import dtv.xst.dao.com.impl.CodeValueDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperCodeValue extends AbstractCleanDTOMapper {

    /**
     * Starts empty and is set by the first successful getInstance call.
     */
    private static AtomicReference<MapperCodeValue> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Lock-free lazy singleton: when two threads both see null, only one compareAndSet succeeds,
     * and the loser returns the stored winner, so every caller shares one mapper.
     */
    public static MapperCodeValue getInstance() {
        MapperCodeValue mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCodeValue();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is organization id, category and code, and argDto must be non-null.
     */
    public CodeValueId createModelId(CodeValue argDto) throws Exception {
        CodeValueId id = new CodeValueId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setCategory(argDto.getCategory());
        id.setCode(argDto.getCode());
        return id;
    }

    public ICodeValue dtoToModel(CodeValue argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ICodeValue dtoToModel(CodeValue argDto, ICodeValue argModel, CodeValueId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ICodeValue dtoToModelImpl(CodeValue argDto, ICodeValue argModel, CodeValueId argModelId) throws Exception {
        if(argDto == null) {
            return null;
        }
        // A caller-supplied id takes precedence over one built from the DTO, and a model is
        // procured only when none was passed, so a given model is updated in place.
        CodeValueId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, ICodeValue.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // Fields are written straight to the DAO, so a model that is not this implementation fails
        // here with ClassCastException.
        CodeValueDAO theDao = (CodeValueDAO) ((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());

        theDao.setCategory(argDto.getCategory());

        theDao.setCode(argDto.getCode());

        theDao.setDescription(argDto.getDescription());

        theDao.setSortOrder(argDto.getSortOrder());

        theDao.setHidden(argDto.getHidden());

        theDao.setRank(argDto.getRank());

        theDao.setImageUrl(argDto.getImageUrl());

        theDao.setConfigElement(argDto.getConfigElement());


        // Indexes the current children by object id before the list is cleared, so matching
        // children can be reused; toMap throws IllegalStateException if two children share an id.
        Map<CodeValuePropertyId, ICodeValueProperty> mapOfCodeValuePropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap((e -> (CodeValuePropertyId) e.getObjectId()), (e -> e)));
        argModel.getProperties().clear();
        // Rebuilds the children in DTO order. For example, with model children A and B and DTO
        // children B and C, the result is B (same model, updated) and C (newly procured), and A is
        // dropped from the list.
        for(CodeValueProperty dtoCodeValueProperty : argDto.getProperties()) {
            MapperCodeValueProperty mapperCodeValueProperty = MapperCodeValueProperty.getInstance();
            CodeValuePropertyId relModelId = mapperCodeValueProperty.createModelId(dtoCodeValueProperty);
            ICodeValueProperty modelCodeValueProperty = mapperCodeValueProperty.dtoToModel(dtoCodeValueProperty, mapOfCodeValuePropertyModelsById.get(relModelId), relModelId);
            argModel.addCodeValueProperty(modelCodeValueProperty);
        }

        return argModel;
    }

    public CodeValue modelToDto(ICodeValue argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected CodeValue modelToDtoImpl(ICodeValue argModel, CodeValue argDto) throws Exception {
        if(argModel == null) {
            return null;
        }
        if(argDto == null) {
            argDto = new CodeValue();
        }
        super.modelToDtoImpl(argModel, argDto);
        CodeValueDAO theDao = (CodeValueDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setCategory(theDao.getCategory());
        argDto.setCode(theDao.getCode());
        argDto.setDescription(theDao.getDescription());
        argDto.setSortOrder(theDao.getSortOrder());
        argDto.setHidden(theDao.getHidden());
        argDto.setRank(theDao.getRank());
        argDto.setImageUrl(theDao.getImageUrl());
        argDto.setConfigElement(theDao.getConfigElement());

        // A new list always replaces the DTO's properties, in model order; a model with no
        // children yields an empty, non-null list.
        List<CodeValueProperty> listCodeValueProperty = new ArrayList<>();
        for(ICodeValueProperty modelCodeValueProperty : argModel.getProperties()) {
            listCodeValueProperty.add(MapperCodeValueProperty.getInstance().modelToDto(modelCodeValueProperty));
        }
        argDto.setProperties(listCodeValueProperty);

        return argDto;
    }
}
