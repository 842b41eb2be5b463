/*
 * Copies a municipality record between its transfer object and its persistent model, in both
 * directions, with one shared mapper instance per class. dtoToModelImpl fills the model's DAO from
 * the DTO, maps any parent municipality object through this same mapper, and rebuilds the property
 * list through MapperPafAddressMunicipalityProperty, reusing property models already on the model
 * when their ids match. modelToDtoImpl follows the same path backwards and builds a fresh DTO, a
 * fresh parent DTO and a fresh property list. The public overloads are thin entry points that pass
 * null for the optional model, id or DTO.
 */
package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafAddressMunicipality;
import dtv.xst.cleandto.countrypack.cpaf.PafAddressMunicipalityProperty;
import dtv.xst.dao.countrypack.cpaf.IPafAddressMunicipality;
import dtv.xst.dao.countrypack.cpaf.IPafAddressMunicipalityProperty;
import dtv.xst.dao.countrypack.cpaf.PafAddressMunicipalityId;
import dtv.xst.dao.countrypack.cpaf.PafAddressMunicipalityPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafAddressMunicipalityDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperPafAddressMunicipality extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperPafAddressMunicipality> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Creates the instance lazily without locks. Two threads may each build a mapper, but only the
     * one whose compareAndSet from null succeeds is stored. The other thread discards its own and
     * returns the stored one, so all callers share a single instance.
     */
    public static MapperPafAddressMunicipality getInstance() {
        MapperPafAddressMunicipality mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPafAddressMunicipality();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    public PafAddressMunicipalityId createModelId(PafAddressMunicipality argDto) throws Exception {
        PafAddressMunicipalityId id = new PafAddressMunicipalityId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setMunicipalityId(argDto.getMunicipalityId());
        return id;
    }

    public IPafAddressMunicipality dtoToModel(PafAddressMunicipality argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IPafAddressMunicipality dtoToModel(PafAddressMunicipality argDto, IPafAddressMunicipality argModel, PafAddressMunicipalityId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IPafAddressMunicipality dtoToModelImpl(PafAddressMunicipality argDto, IPafAddressMunicipality argModel, PafAddressMunicipalityId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // An id supplied by the caller takes precedence over one built from the DTO's organization
        // id and municipality id. This lets a model be found under a key that differs from the
        // DTO's own fields.
        PafAddressMunicipalityId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IPafAddressMunicipality.class);
        }

        // Base copying runs before the field copies below, so for any field that both set, the
        // value written here is the one kept.
        super.dtoToModelImpl(argDto, argModel, modelId);
		
		// The cast goes through Object, so the compiler accepts it whatever the static types are.
		// If the model is not an IDataModelImpl or its DAO is of another class, it fails at run
		// time with ClassCastException.
		PafAddressMunicipalityDAO theDao = (PafAddressMunicipalityDAO)(Object)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setMunicipalityId(argDto.getMunicipalityId());
        theDao.setUf(argDto.getUf());
        theDao.setName(argDto.getName());
        theDao.setIbgeCityCode(argDto.getIbgeCityCode());
        theDao.setPostalCodeStart(argDto.getPostalCodeStart());
        theDao.setPostalCodeEnd(argDto.getPostalCodeEnd());
        theDao.setParentMunicipalityId(argDto.getParentMunicipalityId());
        theDao.setLocInSit(argDto.getLocInSit());
        theDao.setLocInTipoLoc(argDto.getLocInTipoLoc());

        // Only a non-null parent object is mapped, with no model or id given, so the parent's id
        // comes from its own fields. A null parent leaves whatever parent the model already had.
        // The recursion climbs the parent chain until it reaches a DTO with no parent object.
        PafAddressMunicipality parentMunicipality = argDto.getParentMunicipality();
        if(parentMunicipality != null) {
            argModel.setParentMunicipality(getInstance().dtoToModel(parentMunicipality));
        }

        // Existing property models are indexed by object id before the list is cleared, so they
        // survive the clear and can be reused. Example: the model holds codes A and B and the DTO
        // holds B and C. B's model is updated in place, C gets a new model, and A is not re-added.
        // If two existing properties share an id, Collectors.toMap throws IllegalStateException.
        Map<PafAddressMunicipalityPropertyId, IPafAddressMunicipalityProperty> mapOfPafAddressMunicipalityPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (PafAddressMunicipalityPropertyId)e.getObjectId(), e -> e));
        argModel.getProperties().clear();

        for (PafAddressMunicipalityProperty dtoPafAddressMunicipalityProperty : argDto.getProperties()) {
            MapperPafAddressMunicipalityProperty mapperPafAddressMunicipalityProperty = MapperPafAddressMunicipalityProperty.getInstance();
            PafAddressMunicipalityPropertyId relModelId = mapperPafAddressMunicipalityProperty.createModelId(dtoPafAddressMunicipalityProperty);
            IPafAddressMunicipalityProperty modelPafAddressMunicipalityProperty = mapperPafAddressMunicipalityProperty.dtoToModel(dtoPafAddressMunicipalityProperty, mapOfPafAddressMunicipalityPropertyModelsById.get(relModelId), relModelId);
            argModel.addPafAddressMunicipalityProperty(modelPafAddressMunicipalityProperty);
        }

        return argModel;
    }

    public PafAddressMunicipality modelToDto(IPafAddressMunicipality argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected PafAddressMunicipality modelToDtoImpl(IPafAddressMunicipality argModel, PafAddressMunicipality argDto)
            throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new PafAddressMunicipality();
        }

        super.modelToDtoImpl(argModel, argDto);
		
        PafAddressMunicipalityDAO theDao = (PafAddressMunicipalityDAO)(Object)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setMunicipalityId(theDao.getMunicipalityId());
        argDto.setUf(theDao.getUf());
        argDto.setName(theDao.getName());
        argDto.setIbgeCityCode(theDao.getIbgeCityCode());
        argDto.setPostalCodeStart(theDao.getPostalCodeStart());
        argDto.setPostalCodeEnd(theDao.getPostalCodeEnd());
        argDto.setParentMunicipalityId(theDao.getParentMunicipalityId());
        argDto.setLocInSit(theDao.getLocInSit());
        argDto.setLocInTipoLoc(theDao.getLocInTipoLoc());

        IPafAddressMunicipality parentMunicipality = argModel.getParentMunicipality();
        if(parentMunicipality != null) {
            argDto.setParentMunicipality(getInstance().modelToDto(parentMunicipality));
        }

        // A new list is always set, so the DTO's properties are replaced rather than merged. A
        // model with no properties yields an empty list, never null.
        List<PafAddressMunicipalityProperty> listPafAddressMunicipalityProperty = new ArrayList<>();
        for (IPafAddressMunicipalityProperty modelPafAddressMunicipalityProperty : argModel.getProperties()) {
            listPafAddressMunicipalityProperty.add(MapperPafAddressMunicipalityProperty.getInstance().modelToDto(modelPafAddressMunicipalityProperty));
        }
        argDto.setProperties(listPafAddressMunicipalityProperty);

        return argDto;
    }

}
