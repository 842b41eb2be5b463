/*
 * Copies a transaction-type property record between a flat DTO and its persistence model, in both
 * directions. Toward the model, dtoToModel builds a three-part key from the DTO: organization,
 * trans type code and property code. If no model is passed, it obtains one through procureModel.
 * The superclass then maps its part, and each field is written straight onto the model's DAO.
 * modelToDto reads the same seven fields back off the DAO into a new or supplied DTO. getInstance
 * hands out one shared mapper.
 */
package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeTransTypeProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransTypeProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTypePropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperPafNfeTransTypeProperty extends AbstractCleanDTOMapper {

   public MapperPafNfeTransTypeProperty() {
     super();
   }
   /**
    * Holds the shared instance; it stays null until the first getInstance call stores one.
    */
   private static AtomicReference<MapperPafNfeTransTypeProperty> ATOMICINSTANCE = new AtomicReference<MapperPafNfeTransTypeProperty>();
   public static MapperPafNfeTransTypeProperty getInstance() {
     MapperPafNfeTransTypeProperty result = ATOMICINSTANCE.get();
     if (result == null) {
       result = new MapperPafNfeTransTypeProperty();
       // If another thread stored an instance first, compareAndSet fails, so this thread drops its
       // own object and returns the stored one, and every getInstance caller gets the same mapper.
       if (!ATOMICINSTANCE.compareAndSet(null, result)) {
         result = ATOMICINSTANCE.get();
       }
     }
     return result;
   }
   /**
    * Builds the key from the DTO's three key fields only; a null DTO throws NullPointerException
    * here, which is why dtoToModelImpl checks for null before calling it.
    */
   public PafNfeTransTypePropertyId createModelId(PafNfeTransTypeProperty argDto) throws Exception {
     PafNfeTransTypePropertyId tRet = new PafNfeTransTypePropertyId();
     tRet.setOrganizationId(argDto.getOrganizationId());
     tRet.setTransTypeCode(argDto.getTransTypeCode());
     tRet.setPropertyCode(argDto.getPropertyCode());
     return tRet;
   }
   public IPafNfeTransTypeProperty dtoToModel(PafNfeTransTypeProperty argDto) throws Exception {
     return (IPafNfeTransTypeProperty)dtoToModel(argDto, null, null);
   }
   public IPafNfeTransTypeProperty dtoToModel(PafNfeTransTypeProperty argDto, IPafNfeTransTypeProperty argModel, PafNfeTransTypePropertyId argModelId) throws Exception {
     return (IPafNfeTransTypeProperty)dtoToModelImpl(argDto, argModel, argModelId);
   }
   protected IPafNfeTransTypeProperty dtoToModelImpl(PafNfeTransTypeProperty argDto, IPafNfeTransTypeProperty argModel, PafNfeTransTypePropertyId argModelId) throws Exception {
     if (argDto == null) {
       return null;
     }
     // A caller-supplied id wins over one derived from the DTO, so in that case the DTO's key
     // fields play no part in finding the model.
     PafNfeTransTypePropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
     if (argModel == null) {
       argModel = (IPafNfeTransTypeProperty)procureModel(modelId
         ,IPafNfeTransTypeProperty.class
       );
     }
     IPafNfeTransTypeProperty tRet = argModel;
     // Map from superclass[es] (if any)
     super.dtoToModelImpl(
       argDto
       ,tRet
       ,modelId);
     // The model must be an IDataModelImpl whose DAO is a PafNfeTransTypePropertyDAO, or these
     // casts throw ClassCastException. The DAO is written after the superclass mapping, so these
     // values replace anything it set on the same fields. The key fields are written from the DTO
     // even when a different argModelId was supplied.
     PafNfeTransTypePropertyDAO theDao = (PafNfeTransTypePropertyDAO)((IDataModelImpl)argModel).getDAO();
     theDao.setOrganizationId(argDto.getOrganizationId());
     theDao.setTransTypeCode(argDto.getTransTypeCode());
     theDao.setPropertyCode(argDto.getPropertyCode());
     theDao.setType(argDto.getType());
     theDao.setStringValue(argDto.getStringValue());
     theDao.setDateValue(argDto.getDateValue());
     theDao.setDecimalValue(argDto.getDecimalValue());

     return tRet;
   }
   public PafNfeTransTypeProperty modelToDto(IPafNfeTransTypeProperty argModel) throws Exception {
     return modelToDtoImpl(argModel, null);
   }
   protected PafNfeTransTypeProperty modelToDtoImpl(IPafNfeTransTypeProperty argModel, PafNfeTransTypeProperty argDto) throws Exception {
     if (argModel == null) {
       return null;
     }
     if (argDto == null) {
       argDto = new PafNfeTransTypeProperty();
     }
     PafNfeTransTypeProperty tRet = argDto;
     // Map from superclass[es] (if any)
     super.modelToDtoImpl(
       argModel
       ,tRet);
     // Values are read directly off the DAO; a supplied argDto is filled in place and returned
     // rather than copied.
     PafNfeTransTypePropertyDAO theDao = (PafNfeTransTypePropertyDAO)((IDataModelImpl)argModel).getDAO();

     tRet.setOrganizationId(theDao.getOrganizationId());
     tRet.setTransTypeCode(theDao.getTransTypeCode());
     tRet.setPropertyCode(theDao.getPropertyCode());
     tRet.setType(theDao.getType());
     tRet.setStringValue(theDao.getStringValue());
     tRet.setDateValue(theDao.getDateValue());
     tRet.setDecimalValue(theDao.getDecimalValue());

     return tRet;
   }
}
