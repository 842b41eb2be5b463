/*
 * Converts a single invoice-duplicate property between its clean DTO and its
 * IFrInvoiceDuplicateProperty model; it is a flat record with no children.
 * MapperFrInvoiceDuplicate calls it once per property, passing any existing model it found for the
 * same id. The DTO-to-model path derives the id unless one is given, obtains a model only when
 * none is passed, runs the base mapping and then writes ten fields to the DAO. The model-to-DTO
 * path copies the same ten fields back.
 */
package dtv.xst.cleandtomapper.countrypack.cfra;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cfra.FrInvoiceDuplicateProperty;
import dtv.xst.dao.countrypack.cfra.FrInvoiceDuplicatePropertyId;
import dtv.xst.dao.countrypack.cfra.IFrInvoiceDuplicateProperty;
import dtv.xst.dao.countrypack.cfra.impl.FrInvoiceDuplicatePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/** CleanDTO Mapper implentation for FrInvoiceDuplicateProperty DAO class */
@SuppressWarnings("nls")
public class MapperFrInvoiceDuplicateProperty extends AbstractCleanDTOMapper {

	/**
	 * Holds the shared mapper; it stays empty until the first getInstance call.
	 */
	private static AtomicReference<MapperFrInvoiceDuplicateProperty> ATOMICINSTANCE = new AtomicReference<MapperFrInvoiceDuplicateProperty>();

	/**
	 * Lock-free lazy creation: a thread that loses the compareAndSet race discards its own mapper
	 * and returns the stored one.
	 */
	public static MapperFrInvoiceDuplicateProperty getInstance() {
		MapperFrInvoiceDuplicateProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
            mapper = new MapperFrInvoiceDuplicateProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper))
                return ATOMICINSTANCE.get();
		}
		return mapper;
	}

	/**
	 * The key is the parent duplicate's five key fields plus the property code. Properties of one
	 * duplicate are therefore told apart only by their code, and the parent mapper matches
	 * existing child models on exactly this key.
	 */
	public FrInvoiceDuplicatePropertyId createModelId(FrInvoiceDuplicateProperty argDto) throws Exception {

		FrInvoiceDuplicatePropertyId id = new FrInvoiceDuplicatePropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setWorkstationId(argDto.getWorkstationId());
		id.setReprintId(argDto.getReprintId());
		id.setDocNumber(argDto.getDocNumber());
		id.setPropertyCode(argDto.getPropertyCode());
		return id;
	}

	/**
	 * Shorthand that passes no model and no id, so both are derived from the DTO.
	 */
	public IFrInvoiceDuplicateProperty dtoToModel(FrInvoiceDuplicateProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	public IFrInvoiceDuplicateProperty dtoToModel(FrInvoiceDuplicateProperty argDto,
			IFrInvoiceDuplicateProperty argModel, FrInvoiceDuplicatePropertyId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	protected IFrInvoiceDuplicateProperty dtoToModelImpl(FrInvoiceDuplicateProperty argDto,
			IFrInvoiceDuplicateProperty argModel, FrInvoiceDuplicatePropertyId argModelId) throws Exception {
		if (argDto == null)
			return null;

		FrInvoiceDuplicateProperty dto = argDto;

		IFrInvoiceDuplicateProperty model = argModel;
		// A supplied id takes precedence; the parent mapper passes the id it already computed, so
		// the id is not built twice.
		FrInvoiceDuplicatePropertyId modelId = argModelId != null ? argModelId : createModelId(dto);

      if (model == null) {
         // A model is obtained only when the parent found no existing child with this id.
         model = procureModel(modelId, IFrInvoiceDuplicateProperty.class);
		}

		// The base mapping runs first, so the setters below override any DAO field it also writes.
		super.dtoToModelImpl(argDto, model, modelId);

		// The cast fails with ClassCastException unless the model is an IDataModelImpl backed by
		// FrInvoiceDuplicatePropertyDAO. The value fields type, string, date and decimal are
		// copied as they are, with no check against each other.
		FrInvoiceDuplicatePropertyDAO theDao = (FrInvoiceDuplicatePropertyDAO) ((IDataModelImpl) model).getDAO();
				theDao.setOrganizationId(dto.getOrganizationId());
				theDao.setRetailLocationId(dto.getRetailLocationId());
				theDao.setWorkstationId(dto.getWorkstationId());
				theDao.setReprintId(dto.getReprintId());
				theDao.setDocNumber(dto.getDocNumber());
				theDao.setPropertyCode(dto.getPropertyCode());
				theDao.setType(dto.getType());
				theDao.setStringValue(dto.getStringValue());
				theDao.setDateValue(dto.getDateValue());
				theDao.setDecimalValue(dto.getDecimalValue());

		return model;
	}

	public FrInvoiceDuplicateProperty modelToDto(IFrInvoiceDuplicateProperty argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
	}

	protected FrInvoiceDuplicateProperty modelToDtoImpl(IFrInvoiceDuplicateProperty argModel,
			FrInvoiceDuplicateProperty argDto) throws Exception {
		// Returns null for a null model; otherwise it fills argDto when one is given, or else a
		// new DTO.
		if (argModel == null)
			return null;

		FrInvoiceDuplicateProperty dto = argDto;
        if (dto == null)
					dto = new FrInvoiceDuplicateProperty();

		super.modelToDtoImpl(argModel, dto);

        // Needs the same DAO backing as the DTO-to-model path.
        FrInvoiceDuplicatePropertyDAO theDao = (FrInvoiceDuplicatePropertyDAO) ((IDataModelImpl) argModel).getDAO();
				dto.setOrganizationId(theDao.getOrganizationId());
				dto.setRetailLocationId(theDao.getRetailLocationId());
				dto.setWorkstationId(theDao.getWorkstationId());
				dto.setReprintId(theDao.getReprintId());
				dto.setDocNumber(theDao.getDocNumber());
				dto.setPropertyCode(theDao.getPropertyCode());
				dto.setType(theDao.getType());
				dto.setStringValue(theDao.getStringValue());
				dto.setDateValue(theDao.getDateValue());
				dto.setDecimalValue(theDao.getDecimalValue());

        return dto;
	}
}
