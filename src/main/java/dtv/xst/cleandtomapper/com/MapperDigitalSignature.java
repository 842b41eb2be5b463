/*
 * Converts a digital signature between its clean DTO and its persistence model, carrying its
 * property list along. Going to the model, it obtains or reuses a model, runs the base mapping,
 * copies the key and signature fields onto the DAO, and then rebuilds the property list through
 * MapperDigitalSignatureProperty, matching existing children by id. Going to the DTO, it reads the
 * DAO fields and maps every child into a new list. The single shared instance holds no per-call
 * state.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.DigitalSignature;
import dtv.xst.cleandto.com.DigitalSignatureProperty;
import dtv.xst.dao.com.DigitalSignatureId;
import dtv.xst.dao.com.DigitalSignaturePropertyId;
import dtv.xst.dao.com.IDigitalSignature;
import dtv.xst.dao.com.IDigitalSignatureProperty;
import dtv.xst.dao.com.impl.DigitalSignatureDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * MAPPER CLASS USED TO MAP FROM A MODEL TO A CLEAN DTO AND VICE-VERSA
 */
public class MapperDigitalSignature extends AbstractCleanDTOMapper {

    /**
     * Stays empty until the first getInstance call stores the shared mapper.
     */
    private static AtomicReference<MapperDigitalSignature> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperDigitalSignature getInstance() {
        // A thread that loses the compareAndSet race discards its own mapper and returns the
        // stored one, so only one instance is ever handed out.
        MapperDigitalSignature mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper  = new MapperDigitalSignature();

            if (! ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * A five-part key built from the DTO: organization, retail location, workstation, signature id
     * and signature mode. The property id uses the same five parts plus a property code.
     */
    public DigitalSignatureId createModelId(DigitalSignature argDto) throws Exception {
        DigitalSignatureId id = new DigitalSignatureId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setSignatureId(argDto.getSignatureId());
        id.setSignatureMode(argDto.getSignatureMode());

        return id;
    }

    public IDigitalSignature dtoToModel(DigitalSignature argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IDigitalSignature dtoToModel(DigitalSignature argDto, IDigitalSignature argModel,
            DigitalSignatureId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Maps a DigitalSignature to DigitalSignature (part of dtoToModel group)
     */
    protected IDigitalSignature dtoToModelImpl(DigitalSignature argDto,
            IDigitalSignature argModel, DigitalSignatureId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // With no id given, the id comes from the DTO; with no model given, procureModel supplies
        // one for that id.
        DigitalSignatureId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IDigitalSignature.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl whose DAO is a DigitalSignatureDAO, otherwise the
        // cast throws ClassCastException.
        DigitalSignatureDAO theDao = (DigitalSignatureDAO)((IDataModelImpl)argModel).getDAO();

        // Mapping for DigitalSignature Properties
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setSignatureId(argDto.getSignatureId());
        theDao.setSignatureMode(argDto.getSignatureMode());
        // The signature string and source are copied after the key fields and are not part of the
        // id.
        theDao.setSignatureString(argDto.getSignatureString());
        theDao.setSignatureSource(argDto.getSignatureSource());

        // Existing children are indexed by object id before clear(); a duplicate id among them
        // makes Collectors.toMap throw IllegalStateException.
        Map<DigitalSignaturePropertyId, IDigitalSignatureProperty> mapOfDigitalSignaturePropertyModelsById
            = argModel.getProperties().stream().collect(Collectors.toMap(e -> (DigitalSignaturePropertyId) e.getObjectId(), e -> e));

        argModel.getProperties().clear();

        // Each DTO property has its id built first, then gets the matching existing model if there
        // is one. With properties X and Y on the model and Y and Z in the DTO, Y is updated in
        // place, Z is created through procureModel, and X is left out of the rebuilt list.
        for (DigitalSignatureProperty dtoDigitalSignatureProperty : argDto.getProperties()) {
            MapperDigitalSignatureProperty mapperDigitalSignatureProperty = MapperDigitalSignatureProperty.getInstance();
            DigitalSignaturePropertyId relModelId = mapperDigitalSignatureProperty.createModelId(dtoDigitalSignatureProperty);
            IDigitalSignatureProperty modelDigitalSignatureProperty
                = mapperDigitalSignatureProperty.dtoToModel(
                    dtoDigitalSignatureProperty, mapOfDigitalSignaturePropertyModelsById.get(relModelId), relModelId);
            argModel.addDigitalSignatureProperty(modelDigitalSignatureProperty);
        }

        return argModel;
    }

    /**
     * Passes null as the target, so a fresh DigitalSignature is always returned, or null for a
     * null model.
     */
    public DigitalSignature modelToDto(IDigitalSignature argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Maps a DigitalSignature to DigitalSignature (part of modelToDto group)
     */
    protected DigitalSignature modelToDtoImpl(IDigitalSignature argModel,
            DigitalSignature argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new DigitalSignature();

        }

        super.modelToDtoImpl(argModel, argDto);

        DigitalSignatureDAO theDao = (DigitalSignatureDAO)((IDataModelImpl)argModel).getDAO();

        // Mapping for DigitalSignature Properties
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setSignatureId(theDao.getSignatureId());
        argDto.setSignatureMode(theDao.getSignatureMode());
        argDto.setSignatureString(theDao.getSignatureString());
        argDto.setSignatureSource(theDao.getSignatureSource());

        // The DTO's property list is replaced, never merged; an empty model list yields an empty
        // list rather than null.
        List<DigitalSignatureProperty> listDigitalSignatureProperty
            = new ArrayList<>();
        for (IDigitalSignatureProperty modelDigitalSignatureProperty : argModel.getProperties()) {
            listDigitalSignatureProperty
                .add(MapperDigitalSignatureProperty.getInstance().modelToDto(modelDigitalSignatureProperty));
        }
        argDto.setProperties(listDigitalSignatureProperty);

        return argDto;
    }
}
