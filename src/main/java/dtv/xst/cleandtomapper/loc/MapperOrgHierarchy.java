/*
 * Converts between the PricingHierarchy-free OrgHierarchy DTO and its IOrgHierarchy model in both
 * directions, copying each field through the model's OrgHierarchyDAO. dtoToModelImpl derives the
 * key from the DTO, obtains a model when none is given, maps the parent element recursively
 * through the same singleton, and rebuilds the property list through MapperOrgHierarchyProperty,
 * reusing property models whose ids already exist. modelToDtoImpl takes the same path the other
 * way, building a parent DTO and a fresh property list. Both directions return null for null
 * input.
 */
package dtv.xst.cleandtomapper.loc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.loc.OrgHierarchy;
import dtv.xst.cleandto.loc.OrgHierarchyProperty;
import dtv.xst.dao.loc.IOrgHierarchy;
import dtv.xst.dao.loc.IOrgHierarchyProperty;
import dtv.xst.dao.loc.OrgHierarchyId;
import dtv.xst.dao.loc.OrgHierarchyPropertyId;
import dtv.xst.dao.loc.impl.OrgHierarchyDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperOrgHierarchy extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperOrgHierarchy> ATOMICINSTANCE = new AtomicReference<MapperOrgHierarchy>();

    public static MapperOrgHierarchy getInstance() {
        MapperOrgHierarchy mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperOrgHierarchy();
            // When two threads race, only one compareAndSet succeeds; the loser drops its own
            // mapper and returns the winner's, so every caller shares one instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    public OrgHierarchyId createModelId(OrgHierarchy argDto) throws Exception {
        // The key is organizationId, levelCode and levelValue; a DTO with organization 1, level
        // code STORE and value 101 gives an id holding exactly those three values.
        OrgHierarchyId id = new OrgHierarchyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setLevelCode(argDto.getLevelCode());
        id.setLevelValue(argDto.getLevelValue());
        return id;
    }

    public IOrgHierarchy dtoToModel(OrgHierarchy argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IOrgHierarchy dtoToModel(OrgHierarchy argDto, IOrgHierarchy argModel, OrgHierarchyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IOrgHierarchy dtoToModelImpl(OrgHierarchy argDto, IOrgHierarchy argModel, OrgHierarchyId argModelId) throws Exception {
        if (argDto == null) return null;
        // A caller-supplied id takes precedence and the model is procured under it, but the DAO
        // key fields below are still written from the DTO.
        OrgHierarchyId id = argModelId == null? createModelId(argDto): argModelId;
        if (argModel == null)
            argModel = procureModel(id, IOrgHierarchy.class);
        super.dtoToModelImpl(argDto, argModel, id);
        // The model must be an IDataModelImpl whose DAO is an OrgHierarchyDAO, or this cast throws
        // ClassCastException.
        OrgHierarchyDAO theDao = (OrgHierarchyDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setLevelCode(argDto.getLevelCode());
        theDao.setLevelValue(argDto.getLevelValue());
        theDao.setParentCode(argDto.getParentCode());
        theDao.setParentValue(argDto.getParentValue());
        theDao.setDescription(argDto.getDescription());
        theDao.setLevelManager(argDto.getLevelManager());
        theDao.setLevelOrder(argDto.getLevelOrder());
        theDao.setSortOrder(argDto.getSortOrder());
        theDao.setInactive(argDto.getInactive());
        OrgHierarchy parentElement = argDto.getParentElement();
        if (parentElement != null){
            // The parent is mapped with no model or id of its own, so its id comes from its own
            // DTO fields; recursion climbs until a DTO has no parent. A null parent leaves the
            // model's current parent as it is.
            argModel.setParentElement(getInstance().dtoToModel(parentElement));
        }

        // existing property models are reused by id when the DTO properties are mapped back
        Map<OrgHierarchyPropertyId, IOrgHierarchyProperty> mapOfOrgHierarchyPropertyModelsById
            = argModel.getProperties().stream().collect(Collectors.toMap(e -> (OrgHierarchyPropertyId) e.getObjectId(), e->e));

        // The lookup map is built before this clear, so old property models stay reachable by id;
        // models whose id matches no DTO property are not added back.
        argModel.getProperties().clear();
        for (OrgHierarchyProperty dtoOrgHierarchyProperty : argDto.getProperties()) {
            MapperOrgHierarchyProperty mapperOrgHierarchyProperty = MapperOrgHierarchyProperty.getInstance();
            // The id from the three hierarchy key fields plus propertyCode selects the existing
            // model to update; a miss gives null, and the property mapper then procures a new one.
            OrgHierarchyPropertyId relModelId = mapperOrgHierarchyProperty.createModelId(dtoOrgHierarchyProperty);
            IOrgHierarchyProperty modelOrgHierarchyProperty =
                mapperOrgHierarchyProperty.dtoToModel(
                        dtoOrgHierarchyProperty,
                        mapOfOrgHierarchyPropertyModelsById.get(relModelId),
                        relModelId);
            argModel.addOrgHierarchyProperty(modelOrgHierarchyProperty);
        }

        return argModel;
    }

    public OrgHierarchy modelToDto(IOrgHierarchy argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected OrgHierarchy modelToDtoImpl(IOrgHierarchy argModel, OrgHierarchy argDto) throws Exception {
        if (argModel == null) return null;
        OrgHierarchy dto = argDto== null? new OrgHierarchy(): argDto;
        super.modelToDtoImpl(argModel, dto);
        OrgHierarchyDAO theDao = (OrgHierarchyDAO)((IDataModelImpl)argModel).getDAO();
        dto.setOrganizationId(theDao.getOrganizationId());
        dto.setLevelCode(theDao.getLevelCode());
        dto.setLevelValue(theDao.getLevelValue());
        dto.setParentCode(theDao.getParentCode());
        dto.setParentValue(theDao.getParentValue());
        dto.setDescription(theDao.getDescription());
        dto.setLevelManager(theDao.getLevelManager());
        dto.setLevelOrder(theDao.getLevelOrder());
        dto.setSortOrder(theDao.getSortOrder());
        dto.setInactive(theDao.getInactive());
        IOrgHierarchy parentElement = argModel.getParentElement();
        if (parentElement != null){
            dto.setParentElement(getInstance().modelToDto(parentElement));
        }

        // A new list is built and set on every call, so a model without properties yields an empty
        // list, not null.
        List<OrgHierarchyProperty> listOrgHierarchyProperty = new ArrayList<OrgHierarchyProperty>();
        for (IOrgHierarchyProperty modelOrgHierarchyProperty : argModel.getProperties()) {
            listOrgHierarchyProperty.add(MapperOrgHierarchyProperty.getInstance().modelToDto(modelOrgHierarchyProperty));
        }
        dto.setProperties(listOrgHierarchyProperty);
        return dto;
    }
}
