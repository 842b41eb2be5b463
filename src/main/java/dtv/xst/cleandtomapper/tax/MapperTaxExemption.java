/*
 * Converts tax exemption records between the DTO form and the persistence model, in both
 * directions. The mapping covers the exemption's scalar fields, an optional address and its list
 * of properties. dtoToModel gets or reuses the model for the key and runs the base class first. It
 * then copies the fields into the DAO, maps the address through MapperAddress and rebuilds the
 * properties through MapperTaxExemptionProperty. modelToDto reverses each step into a new DTO.
 */
package dtv.xst.cleandtomapper.tax;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.Address;
import dtv.xst.cleandto.tax.TaxExemption;
import dtv.xst.cleandto.tax.TaxExemptionProperty;
import dtv.xst.cleandtomapper.com.MapperAddress;
import dtv.xst.dao.com.IAddress;
import dtv.xst.dao.tax.ITaxExemption;
import dtv.xst.dao.tax.ITaxExemptionProperty;
import dtv.xst.dao.tax.TaxExemptionId;
import dtv.xst.dao.tax.TaxExemptionPropertyId;
import dtv.xst.dao.tax.impl.TaxExemptionDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperTaxExemption extends AbstractCleanDTOMapper {

    /**
     * The shared mapper. It starts null and is set once, from null, in getInstance.
     */
    private static AtomicReference<MapperTaxExemption> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Lazily creates the instance without a lock. If two threads race, compareAndSet lets only the
     * first store its mapper, and the other thread returns that stored one.
     */
    public static MapperTaxExemption getInstance() {
        MapperTaxExemption mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTaxExemption();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key uses only the organization id and the exemption id, so argDto must not be null.
     */
    public TaxExemptionId createModelId(TaxExemption argDto) throws Exception {
        TaxExemptionId id = new TaxExemptionId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setTaxExemptionId(argDto.getTaxExemptionId());
        return id;
    }

    public ITaxExemption dtoToModel(TaxExemption argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ITaxExemption dtoToModel(TaxExemption argDto,
                                  ITaxExemption argModel,
                                  TaxExemptionId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ITaxExemption dtoToModelImpl(TaxExemption argDto,
                               ITaxExemption argModel,
                               TaxExemptionId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A non-null argModelId is used unchanged. Otherwise the key is derived from the DTO.
        TaxExemptionId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, ITaxExemption.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl backed by a TaxExemptionDAO, or these casts throw
        // ClassCastException.
        TaxExemptionDAO theDao = (TaxExemptionDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setTaxExemptionId(argDto.getTaxExemptionId());
        theDao.setPartyId(argDto.getPartyId());
        theDao.setCertificateNbr(argDto.getCertificateNbr());
        theDao.setReasonCode(argDto.getReasonCode());
        theDao.setCertificateHolderName(argDto.getCertificateHolderName());
        theDao.setCertificateCountry(argDto.getCertificateCountry());
        theDao.setExpirationDate(argDto.getExpirationDate());
        theDao.setCertificateState(argDto.getCertificateState());
        theDao.setNotes(argDto.getNotes());
        theDao.setAddressId(argDto.getAddressId());
        theDao.setPhoneNumber(argDto.getPhoneNumber());
        theDao.setRegion(argDto.getRegion());
        theDao.setDiplomaticTitle(argDto.getDiplomaticTitle());
        theDao.setCertHolderFirstName(argDto.getCertHolderFirstName());
        theDao.setCertHolderLastName(argDto.getCertHolderLastName());

        // The address is mapped only when the DTO carries one, so a null DTO address leaves the
        // model's current address as it was. The one-argument dtoToModel is called without the
        // model's current address object, so that object is not passed along for reuse.
        Address address = argDto.getAddress();
        if (address != null) {
            argModel.setAddress(MapperAddress.getInstance().dtoToModel(address));
        }

        // Existing children are indexed by object id before the clear that follows. Without this
        // step they could not be matched. Collectors.toMap throws IllegalStateException if two
        // children share an id.
        Map<TaxExemptionPropertyId,ITaxExemptionProperty> mapOfTaxExemptionPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (TaxExemptionPropertyId) e.getObjectId(), e -> e));
        argModel.getProperties().clear();

        // Each DTO property is matched to an old child through the id built from it. A match is
        // updated in place, and a miss gets a new child. Example: old children X and Y with DTO
        // properties Y and Z give Y updated, Z added and X no longer in the list.
        for (TaxExemptionProperty dtoTaxExemptionProperty : argDto.getProperties()) {
            MapperTaxExemptionProperty mapperTaxExemptionProperty = MapperTaxExemptionProperty.getInstance();
            TaxExemptionPropertyId relModelId = mapperTaxExemptionProperty.createModelId(dtoTaxExemptionProperty);
            ITaxExemptionProperty modelTaxExemptionProperty = mapperTaxExemptionProperty.dtoToModel(dtoTaxExemptionProperty, mapOfTaxExemptionPropertyModelsById.get(relModelId), relModelId);
            argModel.addTaxExemptionProperty(modelTaxExemptionProperty);
        }

        return argModel;
    }

    public TaxExemption modelToDto(ITaxExemption argModel) throws Exception {
        return modelToDtoImpl(argModel,null);    }
    /**
     * Fills argDto, or a new DTO when it is null. The base class runs first, then the DAO fields
     * are copied.
     */
    protected TaxExemption  modelToDtoImpl (ITaxExemption  argModel,
                                TaxExemption   argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new TaxExemption  ();
        }

        super.modelToDtoImpl(argModel, argDto);

                    TaxExemptionDAO theDao = (TaxExemptionDAO) ((IDataModelImpl) argModel).getDAO();
            argDto.setOrganizationId(theDao.getOrganizationId());
            argDto.setTaxExemptionId(theDao.getTaxExemptionId());
            argDto.setPartyId(theDao.getPartyId());
            argDto.setCertificateNbr(theDao.getCertificateNbr());
            argDto.setReasonCode(theDao.getReasonCode());
            argDto.setCertificateHolderName(theDao.getCertificateHolderName());
            argDto.setCertificateCountry(theDao.getCertificateCountry());
            argDto.setExpirationDate(theDao.getExpirationDate());
            argDto.setCertificateState(theDao.getCertificateState());
            argDto.setNotes(theDao.getNotes());
            argDto.setAddressId(theDao.getAddressId());
            argDto.setPhoneNumber(theDao.getPhoneNumber());
            argDto.setRegion(theDao.getRegion());
            argDto.setDiplomaticTitle(theDao.getDiplomaticTitle());
            argDto.setCertHolderFirstName(theDao.getCertHolderFirstName());
            argDto.setCertHolderLastName(theDao.getCertHolderLastName());

        // The address is mapped only when the model has one. Otherwise the DTO's address is left
        // unset.
        IAddress address = argModel.getAddress();
        if (address != null) {
            argDto.setAddress(MapperAddress.getInstance().modelToDto(address));
        }

        // The DTO always receives a freshly built list, which is empty when the model has no
        // properties.
        List<TaxExemptionProperty> listTaxExemptionProperty = new ArrayList<>();

        for (ITaxExemptionProperty modelTaxExemptionProperty : argModel.getProperties()) {
            listTaxExemptionProperty.add(MapperTaxExemptionProperty.getInstance().modelToDto(modelTaxExemptionProperty));
        }

        argDto.setProperties(listTaxExemptionProperty);

        return argDto;
    }

}
