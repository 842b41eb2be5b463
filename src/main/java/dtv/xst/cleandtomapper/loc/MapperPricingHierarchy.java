/*
 * Converts between the PricingHierarchy DTO and its IPricingHierarchy model, moving the key,
 * parent code and value, description, level order and sort order through the model's
 * PricingHierarchyDAO. Going to the model, the key comes from the DTO unless given, a model is
 * procured when absent, the parent chain is mapped by recursive calls on the shared instance, and
 * properties are rebuilt through MapperPricingHierarchyProperty, reusing models with matching ids.
 * Going to the DTO, the parent and every property are converted into new objects. Null input gives
 * null output.
 */
package dtv.xst.cleandtomapper.loc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.loc.PricingHierarchy;
import dtv.xst.cleandto.loc.PricingHierarchyProperty;
import dtv.xst.dao.loc.IPricingHierarchy;
import dtv.xst.dao.loc.IPricingHierarchyProperty;
import dtv.xst.dao.loc.PricingHierarchyId;
import dtv.xst.dao.loc.PricingHierarchyPropertyId;
import dtv.xst.dao.loc.impl.PricingHierarchyDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperPricingHierarchy extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperPricingHierarchy> ATOMICINSTANCE = new AtomicReference<MapperPricingHierarchy>();

    public static MapperPricingHierarchy getInstance() {
        MapperPricingHierarchy mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPricingHierarchy();
            // Only one thread's compareAndSet can store its mapper; a losing thread returns the
            // stored one, so a single instance is shared.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    public PricingHierarchyId createModelId(PricingHierarchy argDto) throws Exception {
        // The id holds organizationId, levelCode and levelValue; organization 1, level REGION,
        // value 5 yields an id with those three parts.
        PricingHierarchyId id = new PricingHierarchyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setLevelCode(argDto.getLevelCode());
        id.setLevelValue(argDto.getLevelValue());
        return id;
    }

    public IPricingHierarchy dtoToModel(PricingHierarchy argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IPricingHierarchy dtoToModel(PricingHierarchy argDto, IPricingHierarchy argModel, PricingHierarchyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IPricingHierarchy dtoToModelImpl(PricingHierarchy argDto, IPricingHierarchy argModel, PricingHierarchyId argModelId) throws Exception {
        if (argDto == null) return null;
        // An id passed by the caller is used for procurement instead of one built here; the key
        // setters below still take their values from the DTO.
        PricingHierarchyId id = argModelId == null ? createModelId(argDto) : argModelId;
        if (argModel == null)
            argModel = procureModel(id, IPricingHierarchy.class);
        super.dtoToModelImpl(argDto, argModel, id);
        // Requires the model to be an IDataModelImpl backed by a PricingHierarchyDAO; anything
        // else fails this cast.
        PricingHierarchyDAO theDao = (PricingHierarchyDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setLevelCode(argDto.getLevelCode());
        theDao.setLevelValue(argDto.getLevelValue());
        theDao.setParentCode(argDto.getParentCode());
        theDao.setParentValue(argDto.getParentValue());
        theDao.setDescription(argDto.getDescription());
        theDao.setLevelOrder(argDto.getLevelOrder());
        theDao.setSortOrder(argDto.getSortOrder());
        PricingHierarchy parentElement = argDto.getParentElement();
        if (parentElement != null){
            // Each parent is converted with a derived id and a procured model, and the recursion
            // ends at the first DTO whose parent is null; with no parent the model's parent is
            // left unchanged.
            argModel.setParentElement(getInstance().dtoToModel(parentElement));
        }

        // existing property models are reused by id when the DTO properties are mapped back
        Map<PricingHierarchyPropertyId, IPricingHierarchyProperty> mapOfPricingHierarchyPropertyModelsById
            = argModel.getProperties().stream().collect(Collectors.toMap(e -> (PricingHierarchyPropertyId) e.getObjectId(), e->e));

        // Clearing must follow building the map, or no existing property would be found and every
        // one would be procured anew; properties absent from the DTO are not re-added.
        argModel.getProperties().clear();
        for (PricingHierarchyProperty dtoPricingHierarchyProperty : argDto.getProperties()) {
            MapperPricingHierarchyProperty mapperPricingHierarchyProperty = MapperPricingHierarchyProperty.getInstance();
            // A found model is updated in place; a null lookup lets the property mapper procure
            // one under this same id.
            PricingHierarchyPropertyId relModelId = mapperPricingHierarchyProperty.createModelId(dtoPricingHierarchyProperty);
            IPricingHierarchyProperty modelPricingHierarchyProperty =
                mapperPricingHierarchyProperty.dtoToModel(
                        dtoPricingHierarchyProperty,
                        mapOfPricingHierarchyPropertyModelsById.get(relModelId),
                        relModelId);
            argModel.addPricingHierarchyProperty(modelPricingHierarchyProperty);
        }

        return argModel;
    }

    public PricingHierarchy modelToDto(IPricingHierarchy argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected PricingHierarchy modelToDtoImpl(IPricingHierarchy argModel, PricingHierarchy argDto) throws Exception {
        if (argModel == null) return null;
        PricingHierarchy dto = argDto== null? new PricingHierarchy(): argDto;
        super.modelToDtoImpl(argModel, dto);
        PricingHierarchyDAO theDao = (PricingHierarchyDAO)((IDataModelImpl)argModel).getDAO();
        dto.setOrganizationId(theDao.getOrganizationId());
        dto.setLevelCode(theDao.getLevelCode());
        dto.setLevelValue(theDao.getLevelValue());
        dto.setParentCode(theDao.getParentCode());
        dto.setParentValue(theDao.getParentValue());
        dto.setDescription(theDao.getDescription());
        dto.setLevelOrder(theDao.getLevelOrder());
        dto.setSortOrder(theDao.getSortOrder());
        IPricingHierarchy parentElement = argModel.getParentElement();
        if (parentElement != null){
            dto.setParentElement(getInstance().modelToDto(parentElement));
        }

        // The property list is always new and always set, so the DTO holds an empty list when the
        // model has no properties.
        List<PricingHierarchyProperty> listPricingHierarchyProperty = new ArrayList<PricingHierarchyProperty>();
        for (IPricingHierarchyProperty modelPricingHierarchyProperty : argModel.getProperties()) {
            listPricingHierarchyProperty.add(MapperPricingHierarchyProperty.getInstance().modelToDto(modelPricingHierarchyProperty));
        }
        dto.setProperties(listPricingHierarchyProperty);
        return dto;
    }
}
